/*
 * Shows a list of strings and highlights the one at selectIndex in color_E5233F, while the others
 * use color_333333. Views come from ButterKnife, and click handling is handed to BaseListAdapter's
 * bindClickListener.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.hr.android.R;

import java.util.List;

public class CommonTextListAdapter extends BaseListAdapter<String> {
    private Context mContext;
    private List<String> listContent;

    /**
     * Keeps the caller's list, which getItemCount and binding read directly.
     */
    public CommonTextListAdapter(Context context, List<String> list) {
        this.mContext = context;
        listContent = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_commont_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String name = listContent.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        bindClickListener(viewHolder, name);
        viewHolder.tvName.setText(name);
        // Both branches set a color because holders are recycled; without the else, a reused row
        // could keep the highlight.
        if (position == selectIndex) {
            viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_E5233F));
        } else {
            viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }

    @Override
    public int getItemCount() {
        return listContent.size();
    }

    /**
     * Starts at 0, so the first row is highlighted until setSelectIndex is called; an index
     * outside the list highlights no row.
     */
    private int selectIndex;

    /**
     * Redraws every row, because both the old and the new highlighted row must change color.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        AppCompatTextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvName through the generated CommonTextListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
