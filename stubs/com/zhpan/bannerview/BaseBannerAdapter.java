// Stand-in for BannerViewPager's page adapter: a RecyclerView adapter over mList which, when the
// pager loops, repeats the list LOOP_ROUNDS times so the pages wrap around.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callback.ViewClickListener;

import com.zhpan.bannerview.utils.BannerUtils;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    static final int LOOP_ROUNDS = 200;

    // Page-click state (a BannerClickState); null means page clicks do nothing.
    public BannerClickState pageClickState;
    protected List<T> mList = new ArrayList<>();
    private boolean loop;

    // bindData gets the raw pager position; BannerUtils.getRealPosition(position, pageSize)
    // gives the index in mList.
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    protected abstract int getLayoutId(int viewType);

    // Number of pages in the list (not the looping item count).
    public int getListSize() {
        return mList.size();
    }

    void setData(List<? extends T> list, boolean loop) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        this.loop = loop && mList.size() > 1;
        notifyDataSetChanged();
    }

    // Where the pager starts: page 0, in the middle of the rounds when looping.
    int startPosition() {
        return loop ? mList.size() * (LOOP_ROUNDS / 2) : 0;
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 requires pages that fill it.
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        BaseViewHolder<T> holder = new BaseViewHolder<>(view);
        view.setOnClickListener(new ViewClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        bindData(holder, mList.get(BannerUtils.getRealPosition(position, mList.size())), position, mList.size());
    }

    @Override
    public int getItemCount() {
        return loop ? mList.size() * LOOP_ROUNDS : mList.size();
    }
}
