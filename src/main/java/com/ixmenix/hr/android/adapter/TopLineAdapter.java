/*
 * Feeds NoticeEntity items to a banner as notice rows built from top_line_item. onBindView writes
 * each notice's content into the holder's text view. It also attaches a click listener that opens
 * NoticeHistoryActivity through the Context given to the constructor.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.NoticeEntity;
import com.ixmenix.hr.android.module.notice.NoticeHistoryActivity;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class TopLineAdapter extends BannerAdapter<NoticeEntity, TopLineAdapter.TopLineHolder> {
    /**
     * Used only to start NoticeHistoryActivity; a non-Activity context would need a new-task flag
     * to start it.
     */
    private Context context;

    public TopLineAdapter(Context context, List<NoticeEntity> arrayList) {
        super(arrayList);
        this.context = context;
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.top_line_item));
    }


    @Override
    public void onBindView(TopLineHolder holder, NoticeEntity data, int position, int size) {
        holder.source.setText(data.getContent());
        // The listener is replaced on every bind and uses neither data nor position, so every
        // notice opens the same history screen.
        holder.source.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, NoticeHistoryActivity.class));
            }
        });
    }

    class TopLineHolder extends RecyclerView.ViewHolder {

        public TextView source;

        public TopLineHolder(View view) {
            super(view);
            source = (TextView) view.findViewById(R.id.source);
        }
    }
}
