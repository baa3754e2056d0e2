/*
 * Shows a centered popup offering an optional points reward, with cancel and confirm buttons that
 * report through a ReportInterface and then close the popup.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.hr.android.R;

public class LuckDrawIntegralPop extends CenterPopupView {
    private AppCompatTextView tvLuck, tvIntegral, tvCancel, tvDefine;
    private int integralReward = 0;
    private ReportInterface reportInterface;

    public LuckDrawIntegralPop(Context context, int integralReward) {
        super(context);
        this.integralReward = integralReward;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvLuck = findViewById(R.id.tv_luck);
        tvIntegral = findViewById(R.id.tv_integral);
        tvCancel = findViewById(R.id.tv_cancel);
        tvDefine = findViewById(R.id.tv_define);
        // Only a positive reward shows text, with the amount placed inside the message, so 50
        // gives a line containing 50; zero or a negative value hides the line.
        if (integralReward > 0) {
            String integral = "与" + integralReward + "积分奖励";
            tvIntegral.setText(integral);
        } else {
            tvIntegral.setVisibility(GONE);
        }

        // With no interface set, either button does nothing and the popup stays open, so
        // setReportInterface must be called before the user taps.
        tvCancel.setOnClickListener(v -> {
            if (reportInterface != null) {
                reportInterface.cancel();
                dismiss();
            }
        });
        tvDefine.setOnClickListener(v -> {
            if (reportInterface != null) {
                reportInterface.apply();
                dismiss();
            }
        });
    }

    public void setReportInterface(ReportInterface reportInterface) {
        this.reportInterface = reportInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_luck_draw_interhral;
    }

    public interface ReportInterface {
        void cancel();

        void apply();
    }

}
