/*
 * Gives RecyclerView adapters row click and long-click reporting with the row's item. A subclass
 * binds a row, then calls bindClickListener, whose handlers read the listener fields only when a
 * click happens, so listeners set after binding still work.
 */
package com.ixmenix.baselib.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter base. Subclasses hold their own rows and create, bind and count them;
 * calling bindClickListener from onBindViewHolder hands a row's clicks and long clicks, with the
 * row's item, to the listeners set here.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null means that gesture is not handled.
     */
    protected ItemClickListener<T> itemClickListener;
    protected ItemLongClickListener<T> itemLongClickListener;

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(ItemLongClickListener<T> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * The position is read when the click happens, so it stays right after rows move.
     */
    protected void bindClickListener(final RecyclerView.ViewHolder holder, final T data) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The item is the one captured at bind time; the position can be
                    // RecyclerView.NO_POSITION while the row is being removed.
                    itemClickListener.onItemClick(BaseListAdapter.this, v, holder.getAdapterPosition(), data);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener == null) {
                    // Left unconsumed, the long press still ends in an ordinary click when the
                    // finger lifts; returning true below suppresses that click.
                    return false;
                }
                itemLongClickListener.onItemLongClick(BaseListAdapter.this, v, holder.getAdapterPosition(), data);
                return true;
            }
        });
    }

    public interface ItemClickListener<T> {
        void onItemClick(BaseListAdapter<T> adapter, View itemView, int position, T data);
    }

    public interface ItemLongClickListener<T> {
        void onItemLongClick(BaseListAdapter<T> adapter, View itemView, int position, T data);
    }
}
