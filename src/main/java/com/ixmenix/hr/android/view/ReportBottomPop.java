/*
 * A bottom popup with three options from pop_report_bottom. Every option dismisses the popup
 * first. The reply and report options then call the matching ReportInterface method, if one has
 * been set.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.hr.android.R;

/**
 * 底部菜单：回复、举报、取消。点哪一项都会关闭弹框。
 */
public class ReportBottomPop extends BottomPopupView {
    /**
     * This is optional. While it is null, the reply and report options only close the popup.
     */
    private ReportInterface reportInterface;

    public ReportBottomPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The interface is read at click time, because callers set it after show().
        findViewById(R.id.tv_reply).setOnClickListener(v -> {
            // The popup is dismissed before the callback runs, so anything the callback opens
            // appears while this popup is already closing.
            dismiss();
            if (reportInterface != null) {
                reportInterface.apply();
            }
        });
        findViewById(R.id.tv_report).setOnClickListener(v -> {
            dismiss();
            if (reportInterface != null) {
                reportInterface.report();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setPhotoInterface(ReportInterface reportInterface) {
        this.reportInterface = reportInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_report_bottom;
    }

    public interface ReportInterface {
        /**
         * 回复
         */
        void apply();

        /**
         * 举报
         */
        void report();
    }
}
