/*
 * Shows a list of image URLs as rounded images, one adapter_topic_img row per URL. Each image is
 * loaded through ImageLoader.loadRoundedCircleDefault with a corner value of 4.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;

import java.util.List;

public class PublisherAdapter extends RecyclerView.Adapter<PublisherAdapter.ViewHolder> {
    /**
     * Held by reference; its size is the row count, and each entry is passed straight to the image
     * loader.
     */
    private List<String> mList;
    private Context mContext;
    public PublisherAdapter(Context context, List<String> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so RecyclerView adds the row itself.
        View root = LayoutInflater.from(mContext).inflate(R.layout.adapter_topic_img, parent,false);

        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ImageLoader.loadRoundedCircleDefault(mContext, mList.get(position),holder.ivTopicImg,4);


    }

    @Override
    public int getItemCount() {

        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivTopicImg;

        public ViewHolder(View root) {
            super(root);
            // Looked up once per holder, so binding only starts a load into this view.
            ivTopicImg = root.findViewById(R.id.iv_topic_img);
        }
    }
}
