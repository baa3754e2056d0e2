/*
 * Feeds a looping notice ticker: each notice is a plain text view of size 13 built in code. The
 * item count is made effectively endless, so scrolling wraps around the list.
 */
package com.ixmenix.hr.android.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.hr.android.R;

import java.util.List;

public class HomeNoticeAdapter extends RecyclerView.Adapter<HomeNoticeAdapter.NoticeViewHolder> {
    private List<String> dataList;

    public HomeNoticeAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // No layout file is inflated; the text view is created with the parent's context and
        // styled here.
        AppCompatTextView appCompatTextView = new AppCompatTextView(viewGroup.getContext());
        appCompatTextView.setTextSize(13);
        appCompatTextView.setTextColor(ContextCompat.getColor(viewGroup.getContext(), R.color.color_101010));
        return new NoticeViewHolder(appCompatTextView);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder noticeViewHolder, int i) {
        // Positions run far past the list size, so they are folded back with modulo; e.g. with 3
        // notices, position 7 gives index 1. The trailing spaces separate each notice from the
        // next.
        if (dataList != null) {
            ((AppCompatTextView) noticeViewHolder.itemView).setText((dataList.get(i % dataList.size())+"       "));
        }
    }

    // Effectively endless list so the notices scroll in a loop
    @Override
    public int getItemCount() {
        // Returning 0 for a null or empty list also keeps onBindViewHolder from ever computing i %
        // 0.
        return dataList == null || dataList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class NoticeViewHolder extends RecyclerView.ViewHolder {
        public NoticeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
