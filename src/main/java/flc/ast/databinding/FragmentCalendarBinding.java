/*
 * Gives a fragment typed, final references to ten views of its calendar layout, so code reaches
 * them without calling findViewById. A subclass finds the views, casts each one to its declared
 * type and passes them in through the constructor. The constructor stores every view unchanged,
 * and the fields are never reassigned afterward.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.WeekBar;

/**
 * Holds the views with an id in fragment_calendar.xml.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final WeekBar headerView;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivAdd1;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final ImageView ivUp;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDate;

    /**
     * Parameters come in field-name order, not layout order, so a subclass must match each
     * argument to its position here. Swapping two views of the same type, such as ivUp and ivDown,
     * still compiles but binds the wrong view.
     */
    public FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CalendarView calendarView,
            LinearLayout contentLayout,
            LinearLayout emptyLayout,
            WeekBar headerView,
            ImageView ivAdd,
            ImageView ivAdd1,
            ImageView ivDown,
            ImageView ivUp,
            RecyclerView recyclerView,
            TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.headerView = headerView;
        this.ivAdd = ivAdd;
        this.ivAdd1 = ivAdd1;
        this.ivDown = ivDown;
        this.ivUp = ivUp;
        this.recyclerView = recyclerView;
        this.tvDate = tvDate;
    }
}
