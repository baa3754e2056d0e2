/*
 * Binds ServerOrderListItem orders to RecyclerView rows inflated from item_talent_list. The
 * adapter reads a list it holds by reference: setDataList swaps that reference and redraws
 * everything, while addDataList appends to it and notifies only the new range. Each bind picks a
 * layout from the server's form type: recruitment rows show salary, points reward and tags, and
 * other rows show the creation time. The order state then chooses between a completed label and a
 * participant count, along with the reward text color.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ServerOrderListItem;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.List;

public class TalentListAdapter extends BaseListAdapter<ServerOrderListItem> {
    private Context context;
    private List<ServerOrderListItem> talentListItemBeans;

    public TalentListAdapter(Context context, List<ServerOrderListItem> talentListItemBeans) {
        this.context = context;
        this.talentListItemBeans = talentListItemBeans;
    }

    /**
     * Clears the old list in place unless it is the new list, then keeps the new list by reference. Later addDataList calls
     * append to the caller's new list.
     */
    public void setDataList(List<ServerOrderListItem> list) {
        if (talentListItemBeans != list && !talentListItemBeans.isEmpty())
            talentListItemBeans.clear();
        talentListItemBeans = list;
        notifyDataSetChanged();
    }

    /**
     * The old size is read before addAll so the notified range starts at the first new row; for
     * example, 10 rows plus 5 new ones notifies positions 10 to 14 only. An empty list notifies a
     * range of size zero.
     */
    public void addDataList(List<ServerOrderListItem> list) {
        int start = talentListItemBeans.size();
        int size = list.size();
        talentListItemBeans.addAll(list);
        notifyItemRangeInserted(start, size);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talent_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this class's ViewHolder, for
        // every view type.
        ViewHolder viewHolder = (ViewHolder) holder;
        ServerOrderListItem talentListItemBean = talentListItemBeans.get(position);
        bindClickListener(viewHolder, talentListItemBean);
        viewHolder.tvName.setText(talentListItemBean.getTitle());
        // RecyclerView reuses holders, so each branch below sets the visibility of every salary,
        // time, tag and bounty view it touches instead of relying on the layout defaults.
        if (talentListItemBean.getServer() != null) {
            if ("recruitment".equals(talentListItemBean.getServer().getFormType())) {
                viewHolder.tvSalary.setVisibility(View.VISIBLE);
                viewHolder.tvTime.setVisibility(View.GONE);
                //招聘
                if (TextUtils.isEmpty(talentListItemBean.getPointsReward())
                        || (talentListItemBean.getPointsReward().equals("0"))) {
                    viewHolder.tvBounty.setVisibility(View.INVISIBLE);
                    viewHolder.tvBountyUnit.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.tvBounty.setVisibility(View.VISIBLE);
                    viewHolder.tvBountyUnit.setVisibility(View.VISIBLE);
                    viewHolder.tvBounty.setText(talentListItemBean.getPointsReward());
                }
                ServerOrderListItem.RecruitmentBean recruitment = talentListItemBean.getRecruitment();
                if (recruitment != null) {
                    // Concatenates the bean values as they come: min 8, max 12 and count 13 give
                    // "8-12k .13薪".
                    viewHolder.tvSalary.setText(recruitment.getSalaryMin() + "-" + recruitment.getSalaryMax() + "k ." + recruitment.getSalaryCount() + "薪");
                    List<String> tags = talentListItemBean.getRecruitment().getTags();
                    // A null or empty tag list hides the FlexboxLayout; otherwise
                    // ComViewUtils.setTags fills it with the tags.
                    if (tags != null && tags.size() != 0) {
                        viewHolder.flTag.setVisibility(View.VISIBLE);
                        ComViewUtils.setTags(context, viewHolder.flTag, tags);
                    } else {
                        viewHolder.flTag.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.tvSalary.setText("0-0K.0薪");
                    viewHolder.flTag.setVisibility(View.GONE);
                }
            } else {
                // Non-recruitment rows hide salary, tags, bounty and unit with GONE and show the
                // creation time formatted as year-month-day hour:minute.
                viewHolder.flTag.setVisibility(View.GONE);
                viewHolder.tvBounty.setVisibility(View.GONE);
                viewHolder.tvSalary.setVisibility(View.GONE);
                viewHolder.tvBountyUnit.setVisibility(View.GONE);
                viewHolder.tvTime.setVisibility(View.VISIBLE);
                viewHolder.tvTime.setText(ComViewUtils.getLongTime(talentListItemBean.getCreateTime(), "yyyy-MM-dd HH:mm"));
            }
        }

        // Only the state "done" counts as completed and gets the completed label with the first
        // color pair; any other state shows the participant count with the second pair. Colors are
        // set on every bind so a reused holder does not keep an earlier row's color.
        if (talentListItemBean.getState().equals("done")) {
            viewHolder.tvParticipate.setText("已完成");
            viewHolder.tvBounty.setTextColor(Color.parseColor("#6B7188"));
            viewHolder.tvBountyUnit.setTextColor(Color.parseColor("#6B7188"));
        } else {
            viewHolder.tvBountyUnit.setTextColor(Color.parseColor("#E5233F"));
            viewHolder.tvBounty.setTextColor(Color.parseColor("#E5233F"));
            viewHolder.tvParticipate.setText(talentListItemBean.getParticipationCount() + "人参与");
        }
    }

    @Override
    public int getItemCount() {
        return talentListItemBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tvName)
        AppCompatTextView tvName;
        @BindView(R.id.tvSalary)
        AppCompatTextView tvSalary;
        @BindView(R.id.flTag)
        FlexboxLayout flTag;
        @BindView(R.id.tvBounty)
        AppCompatTextView tvBounty;
        @BindView(R.id.tvParticipate)
        AppCompatTextView tvParticipate;
        @BindView(R.id.tvTypeTag)
        AppCompatTextView tvTypeTag;
        @BindView(R.id.tvTime)
        AppCompatTextView tvTime;
        @BindView(R.id.tvBountyUnit)
        AppCompatTextView tvBountyUnit;
    }
}
