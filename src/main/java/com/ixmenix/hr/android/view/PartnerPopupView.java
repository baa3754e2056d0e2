/*
 * A centred dialog that renders an HTML string in a WebView and offers an upgrade button whose
 * label depends on a code string. The constructor stores the HTML and the code. onCreate sets the
 * label from the code, loads the HTML passed through TextTools.initHtml, and wires the close and
 * upgrade taps. The upgrade tap hands the same code back to an OnUpdateLisener and leaves the
 * dialog open.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.hr.android.R;

public class PartnerPopupView extends CenterPopupView {
    private OnUpdateLisener onUpdateLisener;
    private String webHtml, code;

    public PartnerPopupView(@NonNull Context context, String content, String code) {
        super(context);
        this.webHtml = content;
        this.code = code;

    }

    @Override
    protected void onCreate() {
        super.onCreate();

        AppCompatImageView ivClose = (AppCompatImageView) findViewById(R.id.ic_close);
        WebView webView = (WebView) findViewById(R.id.web_view);
        AppCompatImageView ivAgree = (AppCompatImageView) findViewById(R.id.iv_agree);
        AppCompatTextView tvUpgrade = (AppCompatTextView) findViewById(R.id.tv_upgrade);
        // code must not be null, since a switch on a null String throws NullPointerException. Any
        // code other than the three listed keeps the label given in the layout.
        switch (code) {
            case ("partner")://成为合伙人
                tvUpgrade.setText("成为合伙人");
                break;
            case ("lecturer")://成为讲师
                tvUpgrade.setText("成为讲师");
                break;
            case ("lawyer")://成为专家
                tvUpgrade.setText("成为专家");
                break;
        }

        ivClose.setOnClickListener(view -> dismiss());
        webView.loadDataWithBaseURL(null, TextTools.initHtml(webHtml), "text/html", "utf-8", null);
        tvUpgrade.setOnClickListener(view -> {
            if (onUpdateLisener != null) {
                onUpdateLisener.onupdate(code);
            }
        });
    }

    public void setOnUpdateLisener(OnUpdateLisener onUpdateLisener) {
        this.onUpdateLisener = onUpdateLisener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_partner;
    }

    public interface OnUpdateLisener {
        void onupdate(String code);
    }
}
