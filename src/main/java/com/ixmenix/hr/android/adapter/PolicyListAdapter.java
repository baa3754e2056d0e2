/*
 * Drives a RecyclerView whose first row is a banner and whose remaining rows show policy items
 * from listData. Position 0 maps to view type 0 and ViewHolder0. Every later position maps to type
 * 1 and ViewHolder1, whose item is listData.get(position - 1), which is why getItemCount adds one.
 * Banner data arrives separately through setBanner, which stores it and rebinds all rows.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.BannerBean;
import com.ixmenix.hr.android.bean.PolicyListItemBean;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.youth.banner.Banner;

import java.util.Date;
import java.util.List;

public class PolicyListAdapter extends BaseListAdapter<PolicyListItemBean> {

    private Context context;
    /**
     * Held by reference, so changes to the list show only after the adapter is notified.
     */
    private List<PolicyListItemBean> listData;
    /**
     * Stays null until setBanner is called, and is passed to initBanner as it stands on every
     * banner bind.
     */
    private List<BannerBean.CarouselListBean> listBanner;

    public PolicyListAdapter(Context context, List<PolicyListItemBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Starts as null; the switch handles types 0 and 1, the only values getItemViewType
        // returns.
        RecyclerView.ViewHolder holder = null;
        switch (type) {
            case 0:
                View view0 = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_policy_banner, viewGroup, false);
                holder = new ViewHolder0(view0);
                break;
            case 1:
                View view1 = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_policy_list, viewGroup, false);
                holder = new ViewHolder1(view1);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Called for every row, the banner row included, with a null item; list rows then call it
        // again with their own item.
        bindClickListener(holder, null);
        if (holder instanceof ViewHolder0) {
            ViewHolder0 holder0 = (ViewHolder0) holder;
            initBanner(context, holder0.banner, listBanner);
        } else if (holder instanceof ViewHolder1) {
            ViewHolder1 holder1 = (ViewHolder1) holder;
            // Shifted by one because position 0 is the banner; with an empty listData only the
            // banner row exists, so this line never runs.
            PolicyListItemBean itemBean = listData.get(position - 1);
            bindClickListener(holder1, itemBean);
            holder1.tvTitle.setText(itemBean.getName());
            ImageLoader.load(context, itemBean.getCoverUrl(), holder1.ivIcon);
            PolicyListItemBean.Publisher publisher = itemBean.getPublisher();
            // The avatar, name and identity views are set only when the item has a publisher.
            if (publisher != null) {
                ImageLoader.loadCircle(context, publisher.getAvatarUrl(), holder1.ivHead);
                holder1.tvUserName.setText(publisher.getName());
                holder1.tvUserJob.setText(publisher.getIdentity());
            }
            //时间
            Date date = new Date(itemBean.getCreateTime());
            holder1.tvTime.setText(DateUtil.dateToString(date, "MM-dd HH:mm"));
            //收藏数量
            holder1.tvFavNum.setText(itemBean.getFavoriteCount() + "人");
            //已学数量
            holder1.tvLearnNum.setText(itemBean.getBuyCount() + "人已学");
            //价格
            int chargeState = itemBean.getChargeState();
            // chargeState picks the price text: 0 shows 免费, 1 shows a price, 2 shows 已付费, and any
            // other value sets nothing.
            if (chargeState == 0) {
                holder1.tvPrice.setText("免费");
            } else if (chargeState == 1) {
                // A positive point charge shows money and points together through
                // ComViewUtils.formatPrice. Otherwise only the money is shown, as ¥ followed by
                // the charge price.
                if (itemBean.getChargeIntegral() > 0) {
                    holder1.tvPrice.setText(ComViewUtils.formatPrice(itemBean.getChargePrice(), itemBean.getChargeIntegral()));
                } else {
                    holder1.tvPrice.setText("¥" + itemBean.getChargePrice());
                }
            } else if (chargeState == 2) {
                holder1.tvPrice.setText("已付费");
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the banner: 10 items give 11 rows, and 0 items give 1.
        return listData.size() + 1;
    }

    public void setBanner(List<BannerBean.CarouselListBean> list) {
        this.listBanner = list;
        // Rebinds every row, although only the banner row reads listBanner.
        notifyDataSetChanged();
    }

    private void initBanner(Context context, Banner banner, List<BannerBean.CarouselListBean> list) {

    }

    /**
     * ButterKnife.bind fills banner through PolicyListAdapter$ViewHolder0_ViewBinding.
     */
    class ViewHolder0 extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;

        public ViewHolder0(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ButterKnife.bind fills the nine annotated views through
     * PolicyListAdapter$ViewHolder1_ViewBinding before onBindViewHolder sets their contents.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;
        @BindView(R.id.ivHead)
        AppCompatImageView ivHead;
        @BindView(R.id.tvUserName)
        AppCompatTextView tvUserName;
        @BindView(R.id.tvUserJob)
        AppCompatTextView tvUserJob;
        @BindView(R.id.ivIcon)
        AppCompatImageView ivIcon;
        @BindView(R.id.tvTime)
        AppCompatTextView tvTime;
        @BindView(R.id.tvPrice)
        AppCompatTextView tvPrice;
        @BindView(R.id.tvLearnNum)
        AppCompatTextView tvLearnNum;
        @BindView(R.id.tvFavNum)
        AppCompatTextView tvFavNum;

        ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //首项为轮播图，其余为列表项
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }
}
