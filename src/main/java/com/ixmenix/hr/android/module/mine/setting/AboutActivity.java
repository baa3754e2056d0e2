/*
 * About screen: initView writes a version label and the site text. Of the two clickable rows, one
 * opens AgreeActivity with type "3" and the other hands the shown phone number to the dialer. The
 * screen has no presenter, so createPresenter returns null and loadData does nothing.
 */
package com.ixmenix.hr.android.module.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.utils.ComUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.module.mine.agree.AgreeActivity;

/**
 * 描述：关于我们
 */
public class AboutActivity extends BaseMvpActivity {

    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tv_version)
    AppCompatTextView tvVersion;
    @BindView(R.id.guanwang)
    AppCompatTextView guanwang;
    @BindView(R.id.tv_official)
    AppCompatTextView tvOfficial;
    @BindView(R.id.cl_official)
    ConstraintLayout clOfficial;
    @BindView(R.id.phone)
    AppCompatTextView phone;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.cl_phone)
    ConstraintLayout clPhone;

    @Override
    protected int contentResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This local lookup reads the same tvCode view the binding fills. The version name gets
        // ".1" appended, so a version name of 2.4 shows as "Version 2.4.1".
        TextView tvCode = findViewById(R.id.tvCode);
        tvCode.setText("Version " + ComUtils.versionName() + ".1");
        tvOfficial.setText("http://www.official-site.example");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.cl_official, R.id.cl_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_official:
                Intent intent = new Intent(this, AgreeActivity.class);
                // Type "3" sets this launch apart from the "1" and "2" that SettingActivity sends
                // to the same screen.
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.cl_phone:
                Intent phoneCall = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills the dialer with the number from tvPhone; the user still
                // has to place the call, so no call permission is involved.
                phoneCall.setData(Uri.parse("tel:" + tvPhone.getText().toString()));
                startActivity(phoneCall);
                break;
        }
    }
}
