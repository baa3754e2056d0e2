/*
 * Lists PolicyAnalysisBean items as cards inflated from adapter_home_decode, showing cover, title,
 * publisher, creation time, learner count and price. Data arrives through setDataList, which swaps
 * in the caller's list and redraws every row. A click raises the item's visit count in place and
 * refreshes the count label on that card only. It then passes the item's id and name to the
 * optional OnDecodeLisener.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.HomeListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeDecodeAdapter extends RecyclerView.Adapter<HomeDecodeAdapter.DecodeViewHolder> {
    /**
     * The list starts empty so getItemCount returns 0 before any data is set. setDataList replaces
     * it by reference, so the adapter and the caller share the same list object, including the
     * visit count changes made on click.
     */
    private List<HomeListBean.PolicyAnalysisBean> dataList;

    private Context context;

    public HomeDecodeAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * Expects a non-null list, because getItemCount calls size() on it; notifyDataSetChanged
     * rebinds every row.
     */
    public void setDataList(List<HomeListBean.PolicyAnalysisBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public DecodeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_decode,
                viewGroup, false);
        return new DecodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DecodeViewHolder decodeViewHolder, int i) {
        HomeListBean.PolicyAnalysisBean bean = dataList.get(i);
        ImageLoader.load(context, bean.getCoverUrl(), decodeViewHolder.ivDecode);
        decodeViewHolder.tvTitle.setText(bean.getName());
        // Avatar, name and identity are bound when a publisher is present, and cleared otherwise.
        if (bean.getPublisher()!=null){
            ImageLoader.loadCircle(context, bean.getPublisher().getAvatarUrl(), decodeViewHolder.ivHead);
            decodeViewHolder.tvName.setText(bean.getPublisher().getName());
            decodeViewHolder.tvPosition.setText(bean.getPublisher().getIdentity());
        }else{
            decodeViewHolder.ivHead.setImageDrawable(null);
            decodeViewHolder.tvName.setText("");
            decodeViewHolder.tvPosition.setText("");
        }
        decodeViewHolder.tvTime.setText(DateUtil.longToString(bean.getCreateTime(), "MM-dd HH:mm"));
        // Shows the count followed by "人已学", e.g. 12 gives "12人已学".
        String t = bean.getVisitCount() + "人已学";
        decodeViewHolder.tvNum.setText(t);
        // A chargeState of 0 shows "免费"; any other value shows chargePrice after a "￥" sign, e.g.
        // a price of 9.9 gives "￥9.9".
        if (bean.getChargeState()==0){
            decodeViewHolder.tvPrice.setText("免费");
        }else{
            String s = "￥" + bean.getChargePrice();
            decodeViewHolder.tvPrice.setText(s);
        }
        decodeViewHolder.itemView.setOnClickListener(v -> {
            // The position is looked up at click time through getLayoutPosition instead of reusing
            // i, because the holder may have been rebound since this listener was set. For
            // example, a count of 12 becomes 13 and the card shows "13人已学" at once, without
            // notifying the adapter.
            int visitCount = dataList.get(decodeViewHolder.getLayoutPosition()).getVisitCount();
            dataList.get(decodeViewHolder.getLayoutPosition()).setVisitCount(visitCount+1);
            String t1 = dataList.get(decodeViewHolder.getLayoutPosition()).getVisitCount() + "人已学";
            decodeViewHolder.tvNum.setText(t1);
            // The listener is optional; without one, a click only raises the count.
            if (onDecodeLisener != null) {
                onDecodeLisener.decode(dataList.get(decodeViewHolder.getLayoutPosition()).getId(),dataList.get(decodeViewHolder.getLayoutPosition()).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the card's views, looked up once per inflated layout, so binding does no findViewById
     * calls.
     */
    class DecodeViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvTitle;
        private AppCompatImageView ivDecode;
        private AppCompatImageView ivHead;
        private AppCompatTextView tvName;
        private AppCompatTextView tvPosition;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvNum;

        public DecodeViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivDecode = itemView.findViewById(R.id.iv_decode);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPosition = itemView.findViewById(R.id.tv_position);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }


    private OnDecodeLisener onDecodeLisener;

    /**
     * Registers the receiver of card clicks, replacing any earlier one.
     */
    public void setOnDecodeLisener(OnDecodeLisener onDecodeLisener) {
        this.onDecodeLisener = onDecodeLisener;
    }

    public interface OnDecodeLisener{
        void decode(int id,String name);
    }
}
