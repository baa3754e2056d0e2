/*
 * Centered consent pop-up for the user agreement and the privacy policy. Its text holds two
 * clickable phrases that open AgreeActivity with a type extra. Declining finishes the hosting
 * activity. Accepting stores consent in UserManager, notifies the optional listener and closes the
 * pop-up.
 */
package com.ixmenix.hr.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.module.mine.agree.AgreeActivity;
import com.ixmenix.hr.android.util.TextSpanUtils;

public class AgreePopView extends CenterPopupView {
    private OnAgreeListener onAgreeListener;

    public AgreePopView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView tv_content = findViewById(R.id.tv_content);
        AppCompatTextView tv_no = findViewById(R.id.tv_no);
        AppCompatTextView tv_yes = findViewById(R.id.tv_yes);
        TextSpanUtils.getBuilder().click(StringUtils.getString(R.string.pop_agree), getResources().getColor(R.color.color_FF0000), new TextSpanUtils.OnClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getContext(), AgreeActivity.class);
                // Position 0 sends type "1" and position 1 sends type "2"; any other position
                // opens AgreeActivity without a type extra.
                switch (position) {
                    case 0:
                        intent.putExtra("type", "1");
                        break;
                    case 1:
                        intent.putExtra("type", "2");
                        break;
                }
                getContext().startActivity(intent);
            }
        }, "《用户协议》", "《隐私政策》").clickInto(tv_content);

        // Declining closes the whole activity, not only the pop-up. The cast throws
        // ClassCastException if the pop-up was built with a context that is not an Activity.
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) getContext()).finish();
            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Consent is saved before the listener runs, so the listener can rely on the
                // stored flag already being true.
                UserManager.getInstance().editAgree(true);
                if (onAgreeListener != null) {
                    onAgreeListener.agree();
                }
                dismiss();
            }
        });
    }

    public void setOnAgreeListener(OnAgreeListener onAgreeListener) {
        this.onAgreeListener = onAgreeListener;
    }

    public interface OnAgreeListener {
        void agree();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_agree;
    }
}
