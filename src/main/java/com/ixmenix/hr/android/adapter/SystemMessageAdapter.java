/*
 * Shows a list of system messages, one row per MessageBean, each with a title, content and a
 * formatted creation time. onCreateViewHolder inflates adapter_system_message and wraps it in
 * SystemMesViewHolder, whose ButterKnife binding fills its three text views. onBindViewHolder then
 * copies the bean at the given position into them. The list is held by reference, so callers that
 * change it must notify the adapter themselves.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.SystemMessageBean;

import java.util.List;

public class SystemMessageAdapter extends BaseListAdapter<SystemMessageAdapter.SystemMesViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<SystemMessageBean.MessageBean> datas;
    private Context mContext;

    public SystemMessageAdapter(List<SystemMessageBean.MessageBean> datas, Context context) {
        this.datas = datas;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so layout params come from parent while
        // the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_system_message, parent, false);
        return new SystemMesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes datas directly, with no header or footer offset.
        SystemMessageBean.MessageBean bean = datas.get(position);
        SystemMesViewHolder mHolder = (SystemMesViewHolder) holder;
        mHolder.tvTitle.setText(bean.getTitle());
        mHolder.tvContent.setText(bean.getContent());
        mHolder.tvTime.setText(DateUtil.formatTimeToMessage(bean.getCreateTime()));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class SystemMesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        AppCompatTextView tvTime;
        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        @BindView(R.id.tv_content)
        AppCompatTextView tvContent;
        public SystemMesViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView; onBindViewHolder relies on them
            // being non-null.
            ButterKnife.bind(this, itemView);
        }
    }
}
