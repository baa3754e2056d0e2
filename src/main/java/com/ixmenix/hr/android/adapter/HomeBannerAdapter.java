/*
 * Renders banner pages as rounded images and turns a tap into navigation. A logged-out user is
 * sent to LoginActivity. A logged-in user gets a target screen chosen by target type, with the
 * target id or URL in a bundle under PARAMS_BUNDLE. Course and Q&A targets first need read
 * permission; without it, a confirm dialog offers UpgradeActivity instead. Target types with no
 * case build no intent, so the tap does nothing.
 */
package com.ixmenix.hr.android.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.BannerEntity;
import com.ixmenix.hr.android.module.course.coursedetail.CourseDetailActivity;
import com.ixmenix.hr.android.module.course.xiaoe.XiaoECourseDetailActivity;
import com.ixmenix.hr.android.module.home.active.ActiveDetailActivity;
import com.ixmenix.hr.android.module.home.answer.detail.AnswerQuDetailActivity;
import com.ixmenix.hr.android.module.hrhot.detail.HrArticleDetailActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerEntity, HomeBannerAdapter.BannerViewHolder> {
    private int radius;
    private int marginL;
    private int marginT;
    private int marginR;
    private int marginB;
    Context context;

    public HomeBannerAdapter(Context context, List<BannerEntity> datas) {
        super(datas);
        this.context = context;
    }

    /**
     * Converts the margin from dp to pixels for the left and right sides only, leaving top and
     * bottom as they were. The radius is stored as given, with no conversion.
     */
    public void setMarginRadius(int margin, int image_radius) {
        this.marginL = DensityUtil.dip2px(context, margin);
        this.marginR = DensityUtil.dip2px(context, margin);
        this.radius = image_radius;
    }

    public void setRadius(int image_radius) {
        this.radius = image_radius;
    }

    /**
     * Each of the four margins is converted from dp to pixels separately.
     */
    public void setMargin(int l, int t, int r, int b) {
        this.marginL = DensityUtil.dip2px(context, l);
        this.marginT = DensityUtil.dip2px(context, t);
        this.marginR = DensityUtil.dip2px(context, r);
        this.marginB = DensityUtil.dip2px(context, b);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindView(BannerViewHolder holder, BannerEntity data, int position, int size) {
        // 加载圆角图片
        ImageLoader.loadRoundedCircleDefault(context, data.getImageUrl(), holder.ivBanner, 12);
        // Login and permission are checked when the user taps, not when the page is bound, so a
        // login made after binding takes effect at once.
        holder.ivBanner.setOnClickListener(v -> {
            if (!UserManager.getInstance().getLogin()) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            } else {
                int id = data.getTargetId();
                Bundle bundle = new Bundle();
                Intent intent = null;
                switch (data.getTargetType()) {
                    case "course":
                        //判断小鹅url
                        if (!UserManager.getInstance().getCanRead()) {
                            // Casts the context to Activity, so for these taps the constructor
                            // must be given an Activity. The dialog shows a notice asking the user
                            // to apply to become a partner before viewing details.
                            DialogUtil.showConfirm((Activity) context, "提示", "请先申请成为合伙人,才能查看详情", false, new DialogUtil.OnDialogConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    //升级合伙人
                                    intent.setClass(context, UpgradeActivity.class);
                                    // The upgrade screen is told which status to apply for with
                                    // the value partner, under the same PARAMS_BUNDLE key.
                                    bundle.putString("statusCode", "partner");
                                    intent.putExtra("PARAMS_BUNDLE", bundle);
                                    context.startActivity(intent);
                                }
                            });
                            // Returning here skips the launch at the end of the listener, so the
                            // course screen does not open behind the dialog.
                            return;
                        }
                        // Without a xiaoe URL the native course screen is opened by id; otherwise
                        // the xiaoe course screen is opened with the URL under the key url.
                        if (TextUtils.isEmpty(data.getXiaoeUrl())) {
                            bundle.putInt("id", id);
                            intent = new Intent(context, CourseDetailActivity.class);
                        } else {
                            bundle.putString("url", data.getXiaoeUrl());
                            intent = new Intent(context, XiaoECourseDetailActivity.class);
                        }
                        break;
                    case "activity":
                        bundle.putInt("id", id);
                        intent = new Intent(context, ActiveDetailActivity.class);
                        break;
                    case "article":
                        bundle.putInt("id", id);
                        intent = new Intent(context, HrArticleDetailActivity.class);
                        break;
                    // Both Q&A types share the same read-permission gate and open the same detail
                    // screen by id.
                    case "qaLabourDispute":
                    case "qaForum":
                        if (!UserManager.getInstance().getCanRead()) {
                            DialogUtil.showConfirm((Activity) context, "提示", "请先申请成为合伙人,才能查看详情", false, new DialogUtil.OnDialogConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    //升级合伙人
                                    intent.setClass(context, UpgradeActivity.class);
                                    bundle.putString("statusCode", "partner");
                                    intent.putExtra("PARAMS_BUNDLE", bundle);
                                    context.startActivity(intent);
                                }
                            });
                            return;
                        }
                        bundle.putInt("id", id);
                        intent = new Intent(context, AnswerQuDetailActivity.class);
                        break;
                    // These types and any unknown type fall through with intent still null, so the
                    // check below skips the launch.
                    case "policyAnalysis":
                    case "companyServerPackage":
                    case "companyServer":
                    default:

                }
                // Every screen launched from here receives its arguments inside a bundle stored
                // under PARAMS_BUNDLE.
                if (null != intent) {
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Holds the single image view from item_home_banner that the bind loads and attaches the click
     * to.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivBanner;

        BannerViewHolder(View view) {
            super(view);
            ivBanner = view.findViewById(R.id.iv_banner);
        }
    }


}
