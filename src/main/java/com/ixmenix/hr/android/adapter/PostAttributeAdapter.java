/*
 * Shows a list of strings as tags, one adapter_post_tags row per string, with the text in the
 * row's tv_tags view.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.hr.android.R;

import java.util.List;

public class PostAttributeAdapter extends RecyclerView.Adapter<PostAttributeAdapter.ViewHolder> {
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly, so it must be
     * non-null, and changes need a notify call.
     */
    private List<String> dataList;
    private Context context;
    public PostAttributeAdapter(Context context, List<String> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets the parent's layout params
        // and RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_post_tags, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTags.setText(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvTags;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so each bind only sets text.
            tvTags = itemView.findViewById(R.id.tv_tags);
        }
    }
}
