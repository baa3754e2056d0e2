/*
 * Shows order records in the item_mine_buyrecord layout, which holds three blocks: an encyclopedia
 * block, a block with a cover image and a block without one. For each position, onBindViewHolder
 * makes one block visible and hides the other two. The encyclopedia block is chosen when
 * productType is "encyclopedia", the image block when the cover URL is non-empty, and the no-image
 * block otherwise. When productType is empty, none of the blocks or their texts are changed. The
 * ViewHolder looks up every view once, so binding only sets text, images and visibility.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.OrderProductListBean;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.List;

public class MineBuyRecordListAdapter extends BaseListAdapter {

    private Context context;
    /**
     * This list must not be null, since getItemCount calls size on it without a check.
     */
    private List<OrderProductListBean.OrderListBean> listData;
    private int type;

    public MineBuyRecordListAdapter(Context context, List<OrderProductListBean.OrderListBean> listData, int type) {
        this.context = context;
        this.listData = listData;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_buyrecord, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderProductListBean.OrderListBean orderListBean = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The inherited bindClickListener gets the holder and bean for every position, before any
        // check on the product type.
        bindClickListener(viewHolder, orderListBean);
        // With a null or empty product type, the row skips all of the visibility and text updates
        // below.
        if (!TextUtils.isEmpty(orderListBean.getProductType())) {
            if ("encyclopedia".equals(orderListBean.getProductType())) {
                //百科
                viewHolder.clEncyclopedia.setVisibility(View.VISIBLE);
                viewHolder.clImg.setVisibility(View.GONE);
                viewHolder.clNoimg.setVisibility(View.GONE);
                // A null file type is turned into "" so the switch does not throw. "" and any
                // unlisted or differently cased value, such as "PDF", fall to the default icon,
                // while "pdf" gives img_pdf.
                switch (orderListBean.getFileType() == null ? "" : orderListBean.getFileType()) {
                    case "text":
                        viewHolder.imgFile.setImageResource(R.mipmap.img_text);
                        break;
                    case "ppt":
                        viewHolder.imgFile.setImageResource(R.mipmap.img_ppt);
                        break;
                    case "image":
                        viewHolder.imgFile.setImageResource(R.mipmap.img_img);
                        break;
                    case "word":
                        viewHolder.imgFile.setImageResource(R.mipmap.img_word);
                        break;
                    case "pdf":
                        viewHolder.imgFile.setImageResource(R.mipmap.img_pdf);
                        break;
                    case "video":
                        viewHolder.imgFile.setImageResource(R.mipmap.img_video);
                        break;
                    case "zip":
                        viewHolder.imgFile.setImageResource(R.mipmap.img_zip);
                        break;
                    case "excel":
                        viewHolder.imgFile.setImageResource(R.mipmap.img_excel);
                        break;
                    case "audio":
                        viewHolder.imgFile.setImageResource(R.mipmap.img_audio);
                        break;
                    default:
                        viewHolder.imgFile.setImageResource(R.mipmap.img_other);
                        break;
                }
                viewHolder.tvEnTitle.setText(orderListBean.getProductName());
                // The pattern gives year-month-day with 24-hour hours and minutes. This block
                // formats with DateUtil.longToString, while the other two blocks use
                // ComViewUtils.getLongTime with the same pattern.
                viewHolder.tvEncycleTime.setText(DateUtil.longToString(orderListBean.getCreateTime(),"yyyy-MM-dd HH:mm"));
            } else {
                // A null or empty cover URL selects the no-image block. This block shows the type
                // name and content but no product status flag.
                if (TextUtils.isEmpty(orderListBean.getProductCoverUrl())) {
                    //无图片
                    viewHolder.clImg.setVisibility(View.GONE);
                    viewHolder.clNoimg.setVisibility(View.VISIBLE);
                    viewHolder.clEncyclopedia.setVisibility(View.GONE);
                    viewHolder.tvNoTitle.setText(orderListBean.getProductName());
                    viewHolder.tvNoTypename.setText(orderListBean.getProductTypeName());
                    viewHolder.tvContent.setText(orderListBean.getContent());
                    viewHolder.tvNoTime.setText(ComViewUtils.getLongTime(orderListBean.getCreateTime(),"yyyy-MM-dd HH:mm"));
                } else {
                    //图片
                    viewHolder.clImg.setVisibility(View.VISIBLE);
                    viewHolder.tvimgContent.setText(orderListBean.getContent());
                    viewHolder.clNoimg.setVisibility(View.GONE);
                    viewHolder.clEncyclopedia.setVisibility(View.GONE);
                    // The cover is loaded with rounded corners, using 5 as the rounding argument
                    // that loadRoundedCircleDefault takes.
                    ImageLoader.loadRoundedCircleDefault(context, orderListBean.getProductCoverUrl(),
                            viewHolder.ivIcon, 5);
                    // Only productStatus 1 hides the flag; any other value, such as 0 or 2, shows
                    // it.
                    if (orderListBean.getProductStatus() == 1) {
                        viewHolder.tvShowdownFlag.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvShowdownFlag.setVisibility(View.VISIBLE);
                    }
                    viewHolder.tvTitle.setText(orderListBean.getProductName());
                    viewHolder.tvName.setText(orderListBean.getProductTypeName());
                    viewHolder.tvTime.setText(ComViewUtils.getLongTime(orderListBean.getCreateTime(),"yyyy-MM-dd HH:mm"));

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // No null guard here, unlike the message-center adapter, so the list passed to the
        // constructor has to exist.
        return listData.size();
    }

    /**
     * Each field is looked up once by id in the constructor. findViewById returns null for an id
     * that is not in the layout, and binding would then fail when it sets that view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clImg;
        private ConstraintLayout llIcon;
        private AppCompatImageView ivIcon;
        private AppCompatTextView tvShowdownFlag;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvTypename;
        private AppCompatTextView tvName;
        private AppCompatTextView tvTime;

        private ConstraintLayout clNoimg;
        private AppCompatTextView tvNoTitle;
        private AppCompatTextView tvNoTypename;
        private AppCompatTextView tvNoName;
        private AppCompatTextView tvNoTime;

        private ConstraintLayout clEncyclopedia;
        private AppCompatImageView imgFile;
        private TextView tvEnTitle;
        private TextView tvEnName;
        private TextView tvEncycleTime;
        private TextView tvContent;
        private TextView tvimgContent;

        ViewHolder(View v) {
            super(v);
            // Views of the block that shows a cover image.
            clImg = v.findViewById(R.id.cl_img);
            llIcon = v.findViewById(R.id.ll_Icon);
            ivIcon = v.findViewById(R.id.ivIcon);
            tvShowdownFlag = v.findViewById(R.id.tv_showdown_flag);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvTypename = v.findViewById(R.id.tv_typename);
            tvName = v.findViewById(R.id.tvName);
            tvTime = v.findViewById(R.id.tvTime);

            // Views of the block without an image; its title is looked up with the id tv_title.
            clNoimg = v.findViewById(R.id.cl_noimg);
            tvNoTitle = v.findViewById(R.id.tv_title);
            tvNoTypename = v.findViewById(R.id.tv_no_typename);
            tvNoName = v.findViewById(R.id.tv_no_name);
            tvNoTime = v.findViewById(R.id.tv_no_time);

            // Views of the encyclopedia block, followed by the content texts that the no-image
            // block (tvContent) and the image block (tvimgContent) use.
            clEncyclopedia = v.findViewById(R.id.cl_encyclopedia);
            imgFile=v.findViewById(R.id.imgFile);
            tvEnTitle=v.findViewById(R.id.tv_en_title);
            tvEnName=v.findViewById(R.id.tv_en_name);
            tvEncycleTime=v.findViewById(R.id.tvEncycleTime);
            tvContent=v.findViewById(R.id.tvContent);
            tvimgContent=v.findViewById(R.id.tvimgContent);


        }
    }
}
