/*
 * Shows the user's favourites in a RecyclerView, with one item_mine_collection row per entry of
 * the list passed in. Each bind picks one of two blocks inside the row. Entries whose source-type
 * text is exactly "HR热点" use the cl_img block. All others use the cl_noimg block, which itself
 * switches between a cover thumbnail with text and full-width text alone. Taps on the right-hand
 * view and on the content area go to the CancelFavCallback, which gets data looked up by the row's
 * current layout position. The adapter keeps a reference to the caller's list and does not copy
 * it.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.FavoriteListBean;

import java.util.List;

public class MineFavListAdapter extends BaseListAdapter {

    /**
     * Held by reference. getItemCount and both click handlers read it directly, so when the caller
     * changes the list, the positions those handlers look up change too.
     */
    private List<FavoriteListBean.FavoriteList> listData;
    private Context context;
    /**
     * May be null, in which case both click handlers do nothing.
     */
    private CancelFavCallback cancelFavCallback;

    public MineFavListAdapter(Context context, List<FavoriteListBean.FavoriteList> listData, CancelFavCallback cancelFavCallback) {
        this.context = context;
        this.listData = listData;
        this.cancelFavCallback = cancelFavCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_collection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myholder, int position) {
        FavoriteListBean.FavoriteList data = listData.get(position);
        ViewHolder holder = (ViewHolder) myholder;
        // Hands the holder and entry to the base class's bindClickListener before any views are
        // filled.
        bindClickListener(holder, data);
        String sourceTypeText = data.getSourceTypeText();
        // TextUtils.isEmpty runs first, so a null source type takes this branch instead of failing
        // on equals. Only the exact text "HR热点" reaches the else branch.
        if (TextUtils.isEmpty(sourceTypeText) || !sourceTypeText.equals("HR热点")) {
            // Both blocks are set on every bind because a recycled holder may last have shown the
            // other variant.
            holder.clImg.setVisibility(View.GONE);
            holder.clNoimg.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getCoverUrl())) { //无图 并且文字显示全文
                holder.clImgContainer.setVisibility(View.GONE);
                holder.tvContentNo.setVisibility(View.VISIBLE);
                holder.tvContentNo.setText(data.getContent());
            }else {
                // With a cover, the thumbnail container shows and the text goes to tvContent
                // beside it, while the full-width tvContentNo is hidden.
                holder.clImgContainer.setVisibility(View.VISIBLE);
                holder.tvContentNo.setVisibility(View.GONE);
                // Loads into iv_Icon, the thumbnail of this block, not ivIcon, and passes 5 as the
                // rounding argument.
                ImageLoader.loadRoundedCircleDefault(context, data.getCoverUrl(), holder.iv_Icon, 5);
                holder.tvContent.setText(data.getContent());
            }
            holder.tvNoTitle.setText(data.getName());
            holder.tvNoTypename.setText(data.getSourceTypeText());
            holder.tvNoName.setText(data.getAuthor());
            // The yyyy-MM-dd HH:mm pattern drops seconds from the creation time.
            holder.tvNoTime.setText(DateUtil.longToString(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
        } else {
            if (!TextUtils.isEmpty(data.getCoverUrl())) {
                holder.clImg.setVisibility(View.VISIBLE);
                holder.clNoimg.setVisibility(View.GONE);
                ImageLoader.loadRoundedCircleDefault(context, data.getCoverUrl(), holder.ivIcon, 5);
                // A productStatus of 1 hides tv_showdown_flag; any other value shows it.
                if (data.getProductStatus() == 1) {
                    holder.tvShowdownFlag.setVisibility(View.GONE);
                } else {
                    holder.tvShowdownFlag.setVisibility(View.VISIBLE);
                }
            } else {
                holder.clImg.setVisibility(View.VISIBLE);
                holder.clNoimg.setVisibility(View.GONE);
                // Clearing the drawable stops a recycled holder from keeping the previous entry's
                // cover.
                holder.ivIcon.setImageDrawable(null);
            }
            holder.tvTitle.setText(data.getName());
            holder.tvTypename.setText(data.getSourceTypeText());
            holder.tvName.setText(data.getAuthor());
            holder.tvTime.setText(DateUtil.longToString(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
        }
        // The entry is looked up with getLayoutPosition at tap time rather than the bound
        // position. A row that moved after inserts or removals without a rebind therefore still
        // reports the entry it now shows.
        holder.llRight.setOnClickListener(view->{
            if (cancelFavCallback != null) {
                cancelFavCallback.onCancelFav(listData.get(holder.getLayoutPosition()).getId(), holder.getLayoutPosition());
            }
        });
        holder.content.setOnClickListener(view->{
            if (cancelFavCallback != null) {
                cancelFavCallback.onItemContentClick(listData.get(holder.getLayoutPosition()).getSourceType(), holder.getLayoutPosition(), listData.get(holder.getLayoutPosition()).getTargetId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Receives row taps. onCancelFav gets the entry id and position from the right-hand view.
     * onItemContentClick gets the source type, position and target id from the content area.
     */
    public interface CancelFavCallback {
        void onCancelFav(int id, int position);

        void onItemContentClick(String id, int position,int targetId);
    }

    /**
     * Holds the views of both row variants. onBindViewHolder fills only the set that belongs to
     * the visible block.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout llIcon;
        private AppCompatImageView ivIcon;
        private AppCompatTextView tvShowdownFlag;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvTypename;
        private AppCompatTextView tvName;
        private AppCompatTextView tvTime;
        
        //右边取消收藏的View
        private LinearLayout llRight;

        private LinearLayoutCompat clNoimg;
        private AppCompatTextView tvNoTitle;
        private AppCompatTextView tvNoTypename;
        private AppCompatTextView tvNoName;
        private AppCompatTextView tvNoTime;

        private ConstraintLayout clImg;
        private AppCompatImageView iv_Icon;
        private AppCompatTextView tvContent;
        private AppCompatTextView tvContentNo;

        private ConstraintLayout clImgContainer;

        private LinearLayoutCompat content;

        ViewHolder(View itemView) {
            super(itemView);
            clImg = itemView.findViewById(R.id.cl_img);
            llIcon = itemView.findViewById(R.id.ll_Icon);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvShowdownFlag = itemView.findViewById(R.id.tv_showdown_flag);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTypename = itemView.findViewById(R.id.tv_typename);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);

            clNoimg = itemView.findViewById(R.id.cl_noimg);
            // tv_title is filled only in the non-"HR热点" branch, while tvTitle is filled only in
            // the "HR热点" branch.
            tvNoTitle = itemView.findViewById(R.id.tv_title);
            tvNoTypename = itemView.findViewById(R.id.tv_no_typename);
            tvNoName = itemView.findViewById(R.id.tv_no_name);
            tvNoTime = itemView.findViewById(R.id.tv_no_time);

            // iv_Icon is the image filled in the non-"HR热点" branch; ivIcon is the one filled in
            // the "HR热点" branch.
            iv_Icon = itemView.findViewById(R.id.iv_icon);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvContentNo = itemView.findViewById(R.id.tv_content_no);

            clImgContainer = itemView.findViewById(R.id.cl_img_container);

            llRight = itemView.findViewById(R.id.right);
            content = itemView.findViewById(R.id.content);

        }
    }
}
