/*
 * Shows policy server entries as RecyclerView rows and highlights the one whose id matches a
 * selected id. The selection is a plain int set by setSelectServerId. onBindViewHolder compares
 * each row's id against it to pick the text color and background drawable. Callers must refresh
 * the adapter after changing the selection before rows redraw with the new highlight.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.PolicyServerListBean;

import java.util.List;

public class TaskServerListAdapter extends BaseListAdapter<PolicyServerListBean.ServerListBean> {
    private Context context;
    private List<PolicyServerListBean.ServerListBean> listBeans;
    /**
     * Defaults to 0, so before any setSelectServerId call a row whose id is 0 is drawn as
     * selected.
     */
    private int selectServerId;

    public TaskServerListAdapter(Context context, List<PolicyServerListBean.ServerListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_server_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PolicyServerListBean.ServerListBean serverListBean = listBeans.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        bindClickListener(viewHolder, serverListBean);
        viewHolder.tvName.setText(serverListBean.getName());

        // Both branches set the text color and the background, so a recycled holder never keeps
        // the selected look of an earlier row.
        if (selectServerId == serverListBean.getId()) {
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            viewHolder.llRoot.setBackground(context.getResources().getDrawable(R.drawable.shape_e5233f_radiu_50));
        } else {
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_6B7188));
            viewHolder.llRoot.setBackground(context.getResources().getDrawable(R.drawable.shape_6b7188_radiu_50));
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tvName)
        AppCompatTextView tvName;
        @BindView(R.id.llRoot)
        LinearLayout llRoot;
    }

    public int getSelectServerId() {
        return selectServerId;
    }

    /**
     * Only stores the id; nothing is notified here.
     */
    public void setSelectServerId(int selectServerId) {
        this.selectServerId = selectServerId;
    }
}
