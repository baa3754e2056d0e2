/*
 * Centered popup that offers a lottery. Tapping either of its two images opens the lottery page in
 * DWebActivity with the user's token appended and then dismisses the popup. The close image only
 * dismisses it.
 */
package com.ixmenix.hr.android.module.invitation.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.module.commen.DWebActivity;

public class LuckDrawPop extends CenterPopupView {


    private AppCompatImageView ivCenter;
    private AppCompatImageView ivEnd;
    private AppCompatImageView ivClose;

    public LuckDrawPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_luck_draw;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivCenter = (AppCompatImageView) findViewById(R.id.iv_center);
        ivEnd = (AppCompatImageView) findViewById(R.id.iv_end);
        ivClose = (AppCompatImageView) findViewById(R.id.iv_close);

        ivClose.setOnClickListener(v -> dismiss());
        ivCenter.setOnClickListener(v -> {
            jumpWeb();
            dismiss();
        });
        ivEnd.setOnClickListener(v -> {
            jumpWeb();
            dismiss();
        });
    }

    /**
     * Builds the page URL with token and source query parameters, puts it in a Bundle under "url",
     * and nests that Bundle in the intent extra "PARAMS_BUNDLE".
     */
    private void jumpWeb() {
        String url = "https://www.lottery.example/draw/wheel";
        if (!TextUtils.isEmpty(url)) {

            // Any "Bearer " prefix is stripped and the value trimmed, so only the raw token goes
            // into the query string; for example "Bearer abc " becomes "abc".
            String token = UserManager.getInstance().getUserToken().replace("Bearer ", "").trim();
            url = (url + "?token=" + token + "&source=Android").trim();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            Intent intent = new Intent(getContext(), DWebActivity.class);
            intent.putExtra("PARAMS_BUNDLE", bundle);
            // This starts from the popup's context, which is the activity that created the popup.
            getContext().startActivity(intent);
        }
    }


}
