/*
 * Lists the user's income entries, with one item_mine_income_layout row per element of the given
 * list. Each bind fills the type name, subject, creation time and a "¥"-prefixed amount. It then
 * picks the amount colour and left icon from the type string: "income" gets color_E5233F and
 * ic_income, and "withdraw" gets color_101010 and ic_withdraw. The view fields are bound by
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
import com.ixmenix.hr.android.bean.IncomeListBean;

import java.util.Date;
import java.util.List;

/**
 * @des 个人收益明细
 */
public class MineIncomeDetailAdapter extends BaseListAdapter {

    /**
     * Held by reference, not copied; getItemCount reads its size directly.
     */
    private List<IncomeListBean.IncomeList> listBeans;
    private Context context;

    public MineIncomeDetailAdapter(Context context, List<IncomeListBean.IncomeList> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_income_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myHolder, int position) {
        IncomeListBean.IncomeList bean = listBeans.get(position);
        ViewHolder holder = (ViewHolder) myHolder;
        holder.tvType.setText(bean.getTypeName());
        holder.tvDesc.setText(bean.getSubject());
        // createTime is treated as epoch milliseconds and formatted down to the minute.
        holder.tvTime.setText(DateUtil.dateToString(new Date(bean.getCreateTime()), "yyyy-MM-dd HH:mm"));
        String type = bean.getType();
        // The value from getAmount is appended unchanged, with no rounding or added sign; an
        // amount of 12.5 would show "¥12.5".
        holder.tvNum.setText("¥" + bean.getAmount());
        // The constant comes first, so a null type does not throw. Types other than these two set
        // neither colour nor icon here.
        if ("income".equals(type)) {
            holder.tvNum.setTextColor(context.getResources().getColor(R.color.color_E5233F));
            holder.ivIcon.setImageResource(R.mipmap.ic_income);
        } else if ("withdraw".equals(type)) { //提现
            holder.tvNum.setTextColor(context.getResources().getColor(R.color.color_101010));
            holder.ivIcon.setImageResource(R.mipmap.ic_withdraw);
        }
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
            // Fills the @BindView fields through the matching ViewBinding class, so each annotated
            // id must exist in item_mine_income_layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
