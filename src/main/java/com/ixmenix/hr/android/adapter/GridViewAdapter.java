/*
 * Backs a GridView of image URLs with a trailing add cell, capped at three cells. getCount adds
 * the add cell only while the total stays at three or fewer, and getView shows an image with a
 * close icon for real entries or the add icon for the extra cell. Tapping close removes the entry
 * from the list handed to the constructor and refreshes the grid.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private List<String> mList;
    private LayoutInflater inflater;
    private Context mContext;
    public GridViewAdapter(Context context,List<String> list) {
        mContext=context;
        mList=list;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // With a null list this gives 1 (the add cell only), and with 2 URLs it gives 3. With 3
        // URLs the count would be 4, so it returns 3 with no add cell, and with 5 URLs it returns
        // 5.
        int count=1;

        if (mList != null) {
            count=count+mList.size();
        }
        if(count>3){
            return mList.size();
        }
        return count;
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convert_view, ViewGroup viewGroup) {
        // A fresh view is inflated on every call rather than reusing convert_view.
        View view = inflater.inflate(R.layout.grid_item, viewGroup, false);
        ImageView pic_iv = view.findViewById(R.id.pic_iv);
        ImageView iv_close = view.findViewById(R.id.iv_close);

        if (mList != null && position < mList.size()) {
            String bean=mList.get(position);
            ImageLoader.loadRoundedCircleDefault(mContext,bean,pic_iv,4);
            iv_close.setVisibility(View.VISIBLE);
        } else {
            iv_close.setVisibility(View.GONE);
            pic_iv.setImageResource(R.mipmap.icon_add_photo);
        }

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes from the same list object the caller passed in, so the caller's list
                // shrinks as well. The refresh rebuilds every cell, so each cell's captured
                // position matches again.
                mList.remove(position);
                notifyDataSetChanged();
            }
        });

        return view;
    }
}
