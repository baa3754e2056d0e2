/*
 * Shows the invitation reward screen and acts on its buttons. initView binds the views and at once
 * opens a LuckDrawPop. loadData shows a loading dialog and asks the presenter for the summary, and
 * showMain fills in the counts, code and poster. showMain also stores the code and share link,
 * which the click handlers set in initEvent read later: the copy button puts the code on the
 * clipboard, and the code area opens an InvitationPop whose choice becomes a WeChat share or a
 * picture save of the stored link. Tapping either people view opens the invitation list.
 */
package com.ixmenix.hr.android.module.invitation.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.InvitaionMainBean;
import com.ixmenix.hr.android.module.commen.CommonWebActivity;
import com.ixmenix.hr.android.module.invitation.list.InvitationListActivity;
import com.ixmenix.hr.android.support.share.WXShareHelp;

/**
 * 邀请有奖页面
 */
public class InvitationMainActivity extends BaseMvpActivity<InvitaionMainPresenter> implements InvitationMainContract.IView {

    private AppCompatImageView ivHead;

    private AppCompatImageView ivBack;

    private AppCompatTextView people;

    private AppCompatTextView title;

    private Guideline line;

    private AppCompatTextView tvIntegral;
    private AppCompatTextView tvPeople;

    private AppCompatTextView tvCode;

    private AppCompatTextView tvCopy;

    private AppCompatImageView ivCode;
    private AppCompatTextView tvInfo;
    private LinearLayoutCompat llCode;
    private String code;
    private String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate, so the value is already in place when the base
        // activity's onCreate runs.
        statusBar = 2;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_invitation_main;
    }

    @Override
    protected View loadingStatusView() {
        // Returning null gives the base class no view to switch into a loading state; this screen
        // signals loading with showDialog and closeDialog instead.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivHead = (AppCompatImageView) findViewById(R.id.iv_head);
        ivBack = (AppCompatImageView) findViewById(R.id.iv_back);
        people = (AppCompatTextView) findViewById(R.id.people);
        title = (AppCompatTextView) findViewById(R.id.title);
        line = (Guideline) findViewById(R.id.line);
        tvIntegral = (AppCompatTextView) findViewById(R.id.tv_integral);
        tvPeople = (AppCompatTextView) findViewById(R.id.tv_people);
        tvCode = (AppCompatTextView) findViewById(R.id.tv_code);
        tvCopy = (AppCompatTextView) findViewById(R.id.tv_copy);
        ivCode = (AppCompatImageView) findViewById(R.id.iv_code);
        tvInfo = (AppCompatTextView) findViewById(R.id.tv_info);
        llCode = (LinearLayoutCompat) findViewById(R.id.ll_code);


        // The lottery popup opens every time the view is set up, before any summary data has
        // arrived.
        LuckDrawPop headReportPop = new LuckDrawPop(this);
        new XPopup.Builder(this)
                .asCustom(headReportPop)
                .show();
    }

    @Override
    protected void initEvent() {
        ivBack.setOnClickListener(v -> finish());
        tvPeople.setOnClickListener(v -> startActivity(InvitationListActivity.class));
        people.setOnClickListener(v -> startActivity(InvitationListActivity.class));
        tvCopy.setOnClickListener(v -> {
            // code stays null until showMain has run with a non-null bean, so a tap before the
            // data arrives does nothing.
            if (!TextUtils.isEmpty(code)) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("code", code);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast("复制成功");
            }

        });
        tvInfo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6);
            startActivity(CommonWebActivity.class, bundle);
        });
        llCode.setOnClickListener(v -> {
            // The popup reports the tapped option as 1, 2 or 3. Option 1 shares the image to a
            // WeChat friend, option 2 shares it to the WeChat circle, and option 3 saves the
            // picture. Any other value is ignored. shareUrl is read when the sheet is opened, so
            // it is null if the summary has not loaded yet.
            InvitationPop pop = new InvitationPop(this, shareUrl);
            pop.setPhotoInterface(type -> {
                switch (type) {
                    case 1:
                        WXShareHelp.shareImage(this, shareUrl, WXShareHelp.CHANNEL.WX_FRIEND);
                        break;
                    case 2:
                        WXShareHelp.shareImage(this, shareUrl, WXShareHelp.CHANNEL.WX_CIRCLE);
                        break;
                    case 3:
                        WXShareHelp.savePicture(this, shareUrl);
                        break;
                }

            });
           new XPopup.Builder(this)
                    .asCustom(pop)
                    .show();
        });
    }

    @Override
    protected void loadData() {
        // The dialog opened here is closed in showMain when the presenter delivers a response.
        showDialog();
        mPresenter.getMain();
    }

    @Override
    protected InvitaionMainPresenter createPresenter() {
        return new InvitaionMainPresenter();
    }

    @Override
    public void showMain(InvitaionMainBean bean) {
        // The dialog is closed before the null check, so it is dismissed even when the response
        // carries no data.
        closeDialog();
        if (bean != null) {
            // The numeric values are turned into text with String.valueOf before they are passed
            // to setText.
            tvIntegral.setText(String.valueOf(bean.getChangeAmount()));
            tvPeople.setText(String.valueOf(bean.getCount()));
            code = bean.getCode();
            tvCode.setText(code);
            ImageLoader.load(this, bean.getPosterUrl(), ivCode);
            shareUrl = bean.getShareUrl();
        }

    }
}
