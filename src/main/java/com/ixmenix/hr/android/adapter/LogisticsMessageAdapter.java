/*
 * A RecyclerView adapter for logistics message rows over a generic list. The row count follows the
 * list, and null counts as empty. Each bind casts the holder to LogisticsViewHolder, sets the row
 * background and writes fixed status and label texts. The holder's views are filled by ButterKnife
 * through the matching view-binding class.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.hr.android.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class LogisticsMessageAdapter<T> extends BaseListAdapter {
    private List<T> datas;
    private Context mContext;

    SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public LogisticsMessageAdapter(List<T> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_logistics_message, parent, false);
        return new LogisticsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder only creates LogisticsViewHolder instances.
        LogisticsViewHolder logisticsHolder = (LogisticsViewHolder) holder;
        // The background drawable is loaded from resources again on every bind.
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.shape_black_t6);
        logisticsHolder.llBg.setBackground(drawable);
        logisticsHolder.tvStatus.setText("已发货");

        logisticsHolder.tvType.setText("规格：");
        logisticsHolder.tvCount.setText("数量：");
        logisticsHolder.tvNumber.setText("快递单号：");

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return datas == null ? 0 : datas.size();
    }

    /**
     * The fields are left non-private so the ButterKnife binder in the same package can assign
     * them.
     */
    class LogisticsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_bg)
        LinearLayoutCompat llBg;
        @BindView(R.id.tv_time)
        AppCompatTextView tvTime;
        @BindView(R.id.tv_status)
        AppCompatTextView tvStatus;
        @BindView(R.id.iv_product)
        AppCompatImageView ivProduct;
        @BindView(R.id.tv_goods_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_type)
        AppCompatTextView tvType;
        @BindView(R.id.tv_count)
        AppCompatTextView tvCount;
        @BindView(R.id.tv_number)
        AppCompatTextView tvNumber;
        public LogisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run in the constructor so every @BindView field is set before the first bind
            // uses it.
            ButterKnife.bind(this,itemView);
        }
    }
}
