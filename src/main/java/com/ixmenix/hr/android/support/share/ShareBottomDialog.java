/*
 * Presents a bottom share dialog for a ShareBean, offering friend and circle shares through
 * WXShareHelp and copying of the share URL. When an article id is given, it also offers collect
 * and report actions. initView binds the views and hides the copy-link row when there is no share
 * URL, and the article constructor then calls initArticle to show or hide the article rows. Share
 * clicks first require the com.tencent.mm package to be installed, while article clicks go to an
 * outside listener as a numeric type. Every click path ends by dismissing the dialog.
 */
package com.ixmenix.hr.android.support.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ShareBean;
import com.ixmenix.hr.android.view.BottomDialog;

import java.util.List;

public class ShareBottomDialog extends BottomDialog<ShareBean> implements View.OnClickListener {

    private LinearLayout llWxShare;
    private LinearLayout llWxCircle;
    private LinearLayout llLikeShare;
    private AppCompatTextView btnCancel;
    private Context context;

    // 文档部分
    private LinearLayout llCollection;
    private LinearLayout llReport;
    private AppCompatImageView ivCollect;

    /**
     * An empty id keeps the collect and report rows hidden.
     */
    private String articleId = "";
    private boolean isCollected = false; // 是否收藏该文章

    public ShareBottomDialog(@NonNull Context context, ShareBean data) {
        super(context, data);
        this.context = context;

    }

    public ShareBottomDialog(@NonNull Context context, ShareBean data, String articleId, boolean isCollected) {
        super(context, data);
        this.context = context;
        this.articleId = articleId;
        this.isCollected = isCollected;
        // initArticle dereferences views bound in initView, so it relies on them being bound once
        // super returns. The two-argument constructor skips this call and leaves those rows as the
        // layout sets them.
        initArticle();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_bottom_share;
    }

    @Override
    protected void initView(View view) {
        llWxShare = view.findViewById(R.id.llWxShare);
        llWxShare.setOnClickListener(this);
        llWxCircle = view.findViewById(R.id.llWxCircle);
        llWxCircle.setOnClickListener(this);
        llLikeShare = view.findViewById(R.id.llLikeShare);
        llLikeShare.setOnClickListener(this);
        btnCancel = view.findViewById(R.id.btnCancel);

        btnCancel.setOnClickListener(this);

        // 文档部分
        llCollection = view.findViewById(R.id.ll_collection);
        llReport = view.findViewById(R.id.ll_report);

        ivCollect = view.findViewById(R.id.iv_collect);

        // With no share URL there is nothing to copy, so the copy row is hidden and both share
        // buttons fall back to sharing the poster image.
        if (TextUtils.isEmpty(data.getShareUrl())) {
            llLikeShare.setVisibility(View.GONE);
        }
    }

    private void initArticle() {
        if (!TextUtils.isEmpty(articleId)) {
            llCollection.setVisibility(View.VISIBLE);
            llReport.setVisibility(View.VISIBLE);

            llCollection.setOnClickListener(this::onClickArticle);
            llReport.setOnClickListener(this::onClickArticle);
            // isCollected is read only here, so the icon shows the state passed to the
            // constructor.
            ivCollect.setImageResource(isCollected ? R.mipmap.ic_article_collect : R.mipmap.ic_collect);
        } else {
            llCollection.setVisibility(View.GONE);
            llReport.setVisibility(View.GONE);
        }
    }

    /**
     * 文档页面底部dialog点击事件
     */
    public void onClickArticle(View view) {
        int viewId = view.getId();
        // Stays -1 for any other view, and the type > 0 check below then skips the listener; a
        // report click gives 2.
        int type = -1;
        if (viewId == R.id.ll_collection) {
            // 收藏
            type = 1;
        } else if (viewId == R.id.ll_report) {
            // 举报
            type = 2;
        }

        // The listener is null until setOnArticleClickListener is called; the click then only
        // dismisses.
        if (onArticleClickListener != null && type > 0) {
            onArticleClickListener.onClick(type);
        }

        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // This check runs before the view id is looked at, so it applies to every button,
        // including cancel and copy link. Without the package, any click shows a toast and
        // dismisses.
        if (!isWeixinAvilible()) {
            ToastUtils.showToast("请先安装微信");
            dialog.dismiss();
            return;
        }
        if (viewId == R.id.llWxShare) { // 微信好友
            if (TextUtils.isEmpty(data.getShareUrl())) {
                WXShareHelp.shareImage(context, data.getPosterUrl(), WXShareHelp.CHANNEL.WX_FRIEND);
            } else {
                // With a share URL, a web share is built from the URL, poster, title and
                // description.
                WXShareHelp.shareWeb(context, data.getShareUrl(), data.getPosterUrl(), data.getTitle(), data.getDesc(), WXShareHelp.CHANNEL.WX_FRIEND);
            }

        } else if (viewId == R.id.llWxCircle) { // 微信朋友圈
            if (TextUtils.isEmpty(data.getShareUrl())) {
                WXShareHelp.shareImage(context, data.getPosterUrl(), WXShareHelp.CHANNEL.WX_CIRCLE);
            } else {
                WXShareHelp.shareWeb(context, data.getShareUrl(), data.getPosterUrl(), data.getTitle(), data.getDesc(), WXShareHelp.CHANNEL.WX_CIRCLE);
            }

        } else if (viewId == R.id.llLikeShare) { // 复制链接
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                // The clip carries the share URL as plain text with a null label; the success
                // toast shows only when the clipboard service is available.
                cm.setPrimaryClip(ClipData.newPlainText(null, data.getShareUrl()));
                ToastUtils.showToast(context.getString(R.string.share_copy_success));
            }
        }
        dialog.dismiss();
    }


    private boolean isWeixinAvilible() {
        // A null context returns false, which makes every share click show the install toast.
        if (context != null) {
            final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
            // Flag 0 asks for basic info only, and the loop compares each returned package name
            // exactly.
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm"))
                    return true;
            }
        }

        return false;
    }

    private OnArticleClickListener onArticleClickListener;

    public void setOnArticleClickListener(OnArticleClickListener onArticleClickListener) {
        this.onArticleClickListener = onArticleClickListener;
    }


    /**
     * Receives 1 for a collect click and 2 for a report click.
     */
    public interface OnArticleClickListener {
        void onClick(int type);
    }

}
