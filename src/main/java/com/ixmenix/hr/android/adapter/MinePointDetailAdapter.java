/*
 * Lists the user's point changes, with one item_mine_income_detail row per entry of the given
 * list. Each bind splits on the sign of the change amount. Positive amounts get a leading "+", red
 * text and ic_point_bg, while zero and negative amounts show as they are, in dark text with
 * ic_with_bg. The name, remark and a month-day time follow, and the view fields are bound by
 * ButterKnife when each holder is created.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.IntegralListBean;

import java.util.Date;
import java.util.List;

/**
 * @des 个人积分明细
 */
public class MinePointDetailAdapter extends BaseListAdapter {

    /**
     * Held by reference, not copied; getItemCount reads its size directly.
     */
    private List<IntegralListBean.ChangeListBean> listBeans;
    private Context context;

    public MinePointDetailAdapter(Context context, List<IntegralListBean.ChangeListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_income_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myHolder, int position) {
        IntegralListBean.ChangeListBean bean = listBeans.get(position);
        ViewHolder holder = (ViewHolder) myHolder;

        // Zero falls into the else case: 5 shows "+5", -3 shows "-3" and 0 shows "0", the minus
        // coming from the number itself.
        if (bean.getChangeAmount() > 0) { //大于0是收入
            holder.tvNum.setTextColor(context.getResources().getColor(R.color.color_E5233F));
            holder.ivIcon.setImageResource(R.mipmap.ic_point_bg);
            holder.tvNum.setText("+"+bean.getChangeAmount());
        } else {
            holder.tvNum.setTextColor(context.getResources().getColor(R.color.color_101010));
            holder.ivIcon.setImageResource(R.mipmap.ic_with_bg);
            // Appending "" turns the number into text. Given a bare int, setText would look it up
            // as a string resource id instead.
            holder.tvNum.setText(bean.getChangeAmount() + "");
        }
        holder.tvType.setText(bean.getName());
        holder.tvDesc.setText(bean.getRemark());
        // The MM-dd HH:mm pattern leaves out the year, unlike the yyyy-MM-dd HH:mm used by the
        // income list.
        holder.tvTime.setText(DateUtil.dateToString(new Date(bean.getCreateTime()), "MM-dd HH:mm"));
    }
    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 左侧图标设置 提现/充值（收入）
         */
        @BindView(R.id.ivIcon)
        AppCompatImageView ivIcon;

        /**
         * 类型  标题
         */
        @BindView(R.id.tvType)
        TextView tvType;

        /**
         * 内容
         */
        @BindView(R.id.tvDesc)
        TextView tvDesc;

        /**
         * 数量
         */
        @BindView(R.id.tvNum)
        TextView tvNum;

        /**
         * 时间
         */
        @BindView(R.id.tvTime)
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields by id; each must exist in item_mine_income_detail.
            ButterKnife.bind(this, itemView);
        }
    }
}
