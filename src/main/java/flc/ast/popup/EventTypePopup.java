/*
 * An attached popup that lists the event-type strings from a resource array and lets the user pick
 * one. Tapping a row stores its position as the adapter's selection, redraws the rows so the new
 * one is marked, and reports the position to the listener if one is set. The listener is read at
 * click time, so setListener may be called before or after the popup builds its list.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.adapter.EventTypeAdapter;

import java.util.Arrays;

import qinglv.youxi.chuqi.R;

/**
 * Lists the event types (all, not done, done); the chosen row is marked and reported to the listener.
 */
public class EventTypePopup extends AttachPopupView {
    private IListener mListener;

    public EventTypePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_event_type;
    }

    @Override
    protected void onCreate() {
        RecyclerView rvType = findViewById(R.id.rvType);
        rvType.setLayoutManager(new LinearLayoutManager(getContext()));
        EventTypeAdapter typeAdapter = new EventTypeAdapter();
        rvType.setAdapter(typeAdapter);
        // Row order here defines the numbers reported: the position in event_type_arr is the type
        // passed to onSelected.
        typeAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.event_type_arr)));
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                typeAdapter.selectedPosition = position;
                // Redraws every row, not only the tapped one, so the previously marked row loses
                // its mark.
                typeAdapter.notifyDataSetChanged();
                if (mListener != null) {
                    // The click handler does not dismiss the popup; it only reports the choice.
                    mListener.onSelected(position);
                }
            }
        });
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public interface IListener {
        void onSelected(int type);
    }
}
