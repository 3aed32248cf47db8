// Stand-in for easyadapter's MultiItemTypeAdapter: only its item-click plumbing (the row click
// listener app/callback/ViewClickListener kind 3 and the static onRowClick it calls).
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ViewClickListener;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    // Subclasses call this from onCreateViewHolder so a tap on the row reaches onRowClick().
    protected void setListener(ViewHolder holder) {
        holder.itemView.setOnClickListener(new ViewClickListener(this, holder));
    }

    // Forwards a click on the holder's row to the item-click listener with the holder's adapter
    // position; ignored with no listener or when the holder has no position (-1).
    public static void onRowClick(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (adapter.mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
            adapter.mOnItemClickListener.onItemClick(view, holder, position);
        }
    }
}
