/*
 * A centred popup with one block of text and a button that dismisses it. The text is fixed at
 * construction, either as given or built from the reward and the available points. onCreate puts
 * the text, and the button label if there is one, into pop_reminder_layout.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.hr.android.R;

/**
 * 提示框：一段提示文字和一个关闭按钮，或积分奖励提示。
 */
public class ReminderCenterPop extends CenterPopupView {
    private final String mContent;
    /**
     * Only the reward constructor sets this.
     */
    private String sure;

    public ReminderCenterPop(@NonNull Context context, String content) {
        super(context);
        this.mContent = content;
    }

    /**
     * 积分奖励提示，sure 为按钮文字
     */
    public ReminderCenterPop(@NonNull Context context, String sure, int integralReward, long integralAvailable) {
        super(context);
        this.sure = sure;
        // For example, a reward of 5 with 120 available gives two lines: first the reward, then
        // the available total.
        this.mContent = "恭喜您获得" + integralReward + "积分\n当前可用积分：" + integralAvailable;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvSure = findViewById(R.id.tvSure);
        tvContent.setText(mContent);
        // Without a label the layout's own text stays.
        if (sure != null) {
            tvSure.setText(sure);
        }
        tvSure.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_reminder_layout;
    }
}
