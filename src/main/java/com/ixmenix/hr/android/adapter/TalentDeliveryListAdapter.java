/*
 * Lists resumes with name, sex, birthday, job and education, city and expected salary, plus a
 * delivery button on each row. The list is set at construction, replaced by setDataList or
 * extended by addDataList, and onBindViewHolder reads it by position. The button's label depends
 * on the from flag, and its taps go to the DeliveryClick callback with the resume id and result
 * id. A tap on the row itself opens ResumeDetailActivity for that resume.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ResumeItemBean;
import com.ixmenix.hr.android.module.mine.resume.detail.ResumeDetailActivity;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.Date;
import java.util.List;

public class TalentDeliveryListAdapter extends BaseListAdapter {
    private Context context;
    private List<ResumeItemBean> listBeans;
    /**
     * Receives delivery button taps; when it is null, taps do nothing.
     */
    private DeliveryClick deliveryClick;
    /**
     * When true, every row's delivery button is set GONE; the value is fixed at construction.
     */
    private boolean isHideDelivery = false;
    /**
     * Must be non-null. "1" labels the button 撤销投递 (revoke delivery), and any other value labels
     * it 确认投递 (confirm delivery).
     */
    private String from;
    // 添加设置数据的方法
    public void setDataList(List<ResumeItemBean> listBeans) {
        // Unless the same list is passed again, empties the previous list in place before switching
        // to the new reference, so any other holder of the old list sees it cleared. Later
        // addDataList calls append into the list passed here.
        if (this.listBeans != listBeans && !this.listBeans.isEmpty()) {
            this.listBeans.clear();
        }
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    // 添加加载更多的方法
    public void addDataList(List<ResumeItemBean> listBeans) {
        // The start index is the size before appending, e.g. 10 shown rows plus 5 new ones gives
        // notifyItemRangeInserted(10, 5), so only the new rows are bound.
        int startIndex = this.listBeans.size();
        int itemCount = listBeans.size();
        this.listBeans.addAll(listBeans);
        notifyItemRangeInserted(startIndex, itemCount);
    }


    /**
     * listBeans must be non-null, because getItemCount, setDataList and addDataList call methods
     * on it.
     */
    public TalentDeliveryListAdapter(Context context, List<ResumeItemBean> listBeans, DeliveryClick deliveryClick,String from, boolean isHideDelivery) {
        this.context = context;
        this.listBeans = listBeans;
        this.deliveryClick = deliveryClick;
        this.isHideDelivery = isHideDelivery;
        this.from = from;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talentdelivery_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder  viewHolder = (ViewHolder) holder;
        // Captured as final so the button listener below reports this row's ids.
        final ResumeItemBean resumeItemBean = listBeans.get(position);
        bindClickListener(viewHolder, resumeItemBean);
        viewHolder.tvName.setText(resumeItemBean.getUserName());
        viewHolder.tvSex.setText(ComViewUtils.formatSex(resumeItemBean.getGender()));
        // getBirthday is treated as epoch milliseconds and shown as yyyy/MM/dd.
        viewHolder.tvBirthday.setText(DateUtil.dateToString(new Date(resumeItemBean.getBirthday()), "yyyy/MM/dd"));
        viewHolder.tvJob.setText(resumeItemBean.getName() + "  " + resumeItemBean.getEducationName());
        // E.g. an expected salary of 15 shows as "期望月薪：15k" after the city.
        viewHolder.tvInfo.setText("所在城市：" + resumeItemBean.getCityName() + "  " + "期望月薪" + "：" + resumeItemBean.getExpectedSalary() + "k");



        if (isHideDelivery){
            viewHolder.btnDelivery.setVisibility(View.GONE);
        }
        if (from.equals("1")){
            viewHolder.btnDelivery.setText("撤销投递");
        } else {
            viewHolder.btnDelivery.setText("确认投递");
        }
        viewHolder.btnDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ids come from the bean bound to this row, so they belong to the row's
                // resume.
                if (deliveryClick != null) {
                    deliveryClick.onDeliveryClick(resumeItemBean.getId(), resumeItemBean.getCompanyServerOrderResultId());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ResumeDetailActivity.class);
                Bundle bundle = new Bundle();
                // The id is read at click time from the holder's current layout position, not from
                // the bean bound earlier. It travels as int "id" inside the PARAMS_BUNDLE extra.
                bundle.putInt("id", listBeans.get(holder.getLayoutPosition()).getId());
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent, bundle);


            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the current list, including items added by addDataList.
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        AppCompatTextView tvName;
        @BindView(R.id.tvSex)
        AppCompatTextView tvSex;
        @BindView(R.id.tvBirthday)
        AppCompatTextView tvBirthday;
        @BindView(R.id.tvJob)
        AppCompatTextView tvJob;
        @BindView(R.id.tvInfo)
        AppCompatTextView tvInfo;
        @BindView(R.id.btnDelivery)
        MaterialButton btnDelivery;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for the delivery button; resultId is the bean's companyServerOrderResultId.
     */
    public interface DeliveryClick {
        void onDeliveryClick(int resumeId, String resultId);
    }
}
