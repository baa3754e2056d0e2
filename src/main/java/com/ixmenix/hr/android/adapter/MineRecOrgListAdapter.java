/*
 * Shows a list of company records in a RecyclerView, one row per entry, with name, contact and
 * phone, creation date and status. The adapter reads straight from the list it was given, so the
 * caller and the adapter share the same rows. Each row view is inflated once per holder and its
 * texts are refilled on every bind.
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
import com.ixmenix.hr.android.bean.MineRecOrgListBean;

import java.util.Date;
import java.util.List;

public class MineRecOrgListAdapter extends BaseListAdapter {
  private Context context;
  private List<MineRecOrgListBean.CompanyListBean> listCompany;

  public MineRecOrgListAdapter(Context context, List<MineRecOrgListBean.CompanyListBean> listCompany) {
    this.context = context;
    this.listCompany = listCompany;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_mine_rec_org, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The company at this position is handed to the base class's click binding before the texts
    // are filled.
    MineRecOrgListBean.CompanyListBean companyListBean = listCompany.get(position);
    ViewHolder viewHolder = (ViewHolder) holder;
    bindClickListener(viewHolder, companyListBean);
    viewHolder.tvOrgName.setText(companyListBean.getName());
    viewHolder.tvUserName.setText(companyListBean.getContactName() + "  " + companyListBean.getPhone());
    // Date reads createTime as milliseconds since the epoch, and the pattern shows the year, month
    // and day with no time of day.
    viewHolder.tvTime.setText(DateUtil.dateToString(new Date(companyListBean.getCreateTime()), "yyyy-MM-dd"));
    viewHolder.tvStatus.setText(companyListBean.getStatus());
  }

  @Override
  public int getItemCount() {
    return listCompany.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvOrgName)
    AppCompatTextView tvOrgName;
    @BindView(R.id.tvUserName)
    AppCompatTextView tvUserName;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;
    @BindView(R.id.tvStatus)
    AppCompatTextView tvStatus;

    /**
     * ButterKnife.bind runs the binding class for this holder, which fills the four annotated
     * fields before onBindViewHolder reads them.
     */
    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
