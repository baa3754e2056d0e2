/*
 * Feeds a youth banner carousel with images that open a detail screen when tapped. Margins must be
 * set before views are created, since onCreateHolder reads them only once per image view, while
 * the radius is read on each bind. A tap first requires login and then read permission; only after
 * both does it route by the item's target type to an article, course, activity or Q&A screen. The
 * id or course url travels in a bundle under the PARAMS_BUNDLE extra.
 */
package com.ixmenix.hr.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.bean.BannerBean;
import com.ixmenix.hr.android.module.course.coursedetail.CourseDetailActivity;
import com.ixmenix.hr.android.module.course.xiaoe.XiaoECourseDetailActivity;
import com.ixmenix.hr.android.module.home.active.ActiveDetailActivity;
import com.ixmenix.hr.android.module.home.answer.detail.AnswerQuDetailActivity;
import com.ixmenix.hr.android.module.hrhot.detail.HrArticleDetailActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CommonBannerAdapter extends BannerAdapter<BannerBean.CarouselListBean, CommonBannerAdapter.BannerViewHolder> {
    Context context;
    /**
     * The margins hold values already passed through DensityUtil.dip2px by the setters, while
     * radius is passed to ImageLoader unconverted.
     */
    private int marginL, marginT, marginR, marginB, radius;

    public CommonBannerAdapter(Context context, List<BannerBean.CarouselListBean> mDataList) {
        super(mDataList);
        this.context = context;
    }

    /**
     * Sets the same converted margin on the left and right, leaves top and bottom as they were,
     * and stores the radius as given.
     */
    public void setMarginRadius(int margin, int round) {
        this.marginL = margin;
        this.marginR = margin;
        this.radius = round;
        marginL = DensityUtil.dip2px(context, marginL);
        marginR = DensityUtil.dip2px(context, marginR);
    }

    /**
     * Changes only the radius; it takes effect on the next bind.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * All four margins are converted here, and only image views created afterwards pick them up.
     */
    public void setMargin(int left, int top, int right, int bottom) {
        this.marginL = DensityUtil.dip2px(context, left);
        this.marginT = DensityUtil.dip2px(context, top);
        this.marginR = DensityUtil.dip2px(context, right);
        this.marginB = DensityUtil.dip2px(context, bottom);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The item view is built in code rather than inflated: a full-size image with the stored
        // margins, scaled with center-crop so the picture fills the slot without stretching.
        AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
        params.setMargins(marginL, marginT, marginR, marginB);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean.CarouselListBean data, int position, int size) {
        // The item view is cast back to AppCompatImageView, which matches the view onCreateHolder
        // creates.
        ImageLoader.loadRoundedCircleDefault(context, data.getImageUrl(), (AppCompatImageView) holder.itemView, radius);
        holder.itemView.setOnClickListener(view->{
            // A logged-out user is sent to the login screen, and nothing else happens.
            if (!UserManager.getInstance().getLogin()) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                return;
            }
            // A user without read permission gets a confirm dialog whose confirm button opens
            // UpgradeActivity with statusCode "partner"; context must be an Activity here or the
            // cast throws.
            if (!UserManager.getInstance().getCanRead()) {
                DialogUtil.showConfirm((Activity) context, "提示", "请先申请成为合伙人,才能查看课程详情", true, new DialogUtil.OnDialogConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.setClass(context, UpgradeActivity.class);
                        bundle.putString("statusCode","partner");
                        intent.putExtra("PARAMS_BUNDLE", bundle);
                        context.startActivity(intent);
                    }
                });
                return;
            }
            int id = data.getTargetId();
            Bundle bundle = new Bundle();
            Intent intent = null;
            // For example, a "course" item with a non-empty xiaoeUrl opens
            // XiaoECourseDetailActivity with the url, while an empty url opens
            // CourseDetailActivity with the id.
            switch (data.getTargetType()) {
                case "article" ://资讯详情
                    bundle.putInt("id", id);
                    intent = new Intent(context, HrArticleDetailActivity.class);
                    break;
                case "course" ://课程详情
                    if (TextUtils.isEmpty(data.getXiaoeUrl())) {
                        bundle.putInt("id", id);
                        intent = new Intent(context, CourseDetailActivity.class);
                    } else {
                        bundle.putString("url", data.getXiaoeUrl());
                        intent = new Intent(context, XiaoECourseDetailActivity.class);
                    }
                    break;
                case "activity" ://活动详情
                    bundle.putInt("id", id);
                    intent = new Intent(context, ActiveDetailActivity.class);
                    break;
                case "qaLabourDispute" ://问答详情
                case "qaForum" ://问答详情
                    bundle.putInt("id", id);
                    intent = new Intent(context, AnswerQuDetailActivity.class);
                    break;
                // These types, and any unknown type, leave intent null, so the tap opens nothing.
                case "policyAnalysis" :
                case "companyServer" ://企业服务
                case "companyServerPackage" ://企业包详情
                    break;
                default:
                    break;
            }
            if (intent != null) {
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Bare holder whose item view is the image view itself.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
