/*
 * Shows approval tasks as rows of key/value lines inside one container per row. Keys come from the
 * approve_keys string array, and values are assembled in a fixed order from each task when the row
 * is bound.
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
import com.ixmenix.hr.android.bean.ApproveListBean;

import java.util.ArrayList;
import java.util.List;

public class ApproveListAdapter extends BaseListAdapter {

    /**
     * The caller's list is kept as given; its size is the item count and positions index into it
     * directly.
     */
    private List<ApproveListBean.TaskListBean> taskListItemBeans;
    private Context context;

    public ApproveListAdapter(Context context,List<ApproveListBean.TaskListBean> taskListItemBeans) {
        this.context=context;
        this.taskListItemBeans=taskListItemBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approve_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        ViewHolder holder=(ViewHolder)baseHolder;
        // Builds the values in the order server name, order title, participant name, description;
        // a missing server or participant becomes an empty string so the positions stay aligned
        // with the keys.
        ApproveListBean.TaskListBean taskListItemBean=taskListItemBeans.get(position);
        bindClickListener(holder,taskListItemBean);
        List<String> valueList=new ArrayList<>();
        if (taskListItemBean.getServer()!=null) {
            valueList.add(taskListItemBean.getServer().getName());
        }else {
            valueList.add("");
        }
        valueList.add(taskListItemBean.getServerOrderTitle());
        if (taskListItemBean.getParticipant()!=null) {
            valueList.add(taskListItemBean.getParticipant().getName());
        }else {
            valueList.add("");
        }
        valueList.add(taskListItemBean.getDescription());
        initView(holder.llContent,valueList);
    }

    @Override
    public int getItemCount() {
        return taskListItemBeans.size();
    }

    /**
     * Clears old lines first so a recycled row does not pile up entries, then inflates one
     * key/value view per key and pairs key i with value i.
     */
    private void initView(LinearLayout itemContent, List<String> valueList) {
        if (itemContent==null) return;
        itemContent.removeAllViews();
        String[] keyArr = context.getResources().getStringArray(R.array.approve_keys);
        for (int i = 0; i < keyArr.length; i++) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.view_order_keyvalue, null);
            AppCompatTextView tvKey = contentView.findViewById(R.id.tvKey);
            tvKey.setText(keyArr[i]);
            AppCompatTextView tvValue = contentView.findViewById(R.id.tvValue);
            tvValue.setText(valueList.get(i));
            itemContent.addView(contentView);
        }
    }

     class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llContent)
        LinearLayout llContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
