/*
 * Base RecyclerView adapter that holds the item list, reports its size as the item count, and
 * gives subclasses helpers to start activities plus an item-click callback. Subclasses must assign
 * context, because nothing here sets it.
 */
package com.ixmenix.hr.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListsAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected List<T> dataList;
    public static final String PARAMS_BUNDLE = "PARAMS_BUNDLE";
    public static final String PARAMS_RC = "PARAMS_RC";

    /**
     * Stores the given list itself, not a copy, and redraws every row.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list and notifies only the new range. For example, with 10 items held
     * and 5 added, positions 10 to 14 are reported as inserted. The held list must be non-null and
     * must support addAll.
     */
    public void addDataList(List<T> dataList) {
        int before = this.dataList.size();
        int added = dataList.size();
        this.dataList.addAll(dataList);
        notifyItemRangeInserted(before, added);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    protected void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * A non-null bundle travels under PARAMS_BUNDLE, so the started activity reads it back with
     * that key.
     */
    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null)
            intent.putExtra(PARAMS_BUNDLE, bundle);
        context.startActivity(intent);
    }

    /**
     * Here the context must be an Activity; the result returns to that activity's onActivityResult
     * with requestCode.
     */
    protected void startActivity(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (bundle != null)
            intent.putExtra(PARAMS_BUNDLE, bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }


    protected OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItem(T t);
    }
}
