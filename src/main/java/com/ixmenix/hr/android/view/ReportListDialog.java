/*
 * A bottom dialog that lists report reasons through ReportResonAdapter. The reasons reach
 * BottomDialog as its data, and initView fills the layout's list from them. A picked reason is
 * handed to the callback before the dialog closes, and setShow opens the dialog through
 * showBottomDialog.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.ReportResonAdapter;

import java.util.List;

/**
 * 底部举报原因列表：点一项回调它的文字并关闭。
 */
public class ReportListDialog extends BottomDialog<List<String>> {
    private ReportIntefaceCallBack callBack;

    public ReportListDialog(Context context, List<String> reasons, ReportIntefaceCallBack callBack) {
        super(context, reasons);
        // This is assigned only after the super constructor returns. With a null callback, a pick
        // still closes the dialog.
        this.callBack = callBack;
    }

    @Override
    protected void initView(View view) {
        RecyclerView rvReport = view.findViewById(R.id.rv_report);
        rvReport.setLayoutManager(new LinearLayoutManager(context));
        // initView runs inside the super constructor, so callBack is read at click time.
        rvReport.setAdapter(new ReportResonAdapter(context, data, str -> {
            if (callBack != null) {
                callBack.setReportClick(str);
            }
            dialog.dismiss();
        }));
        // Cancel closes the dialog without calling the callback.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_report_list;
    }

    public void setShow() {
        showBottomDialog();
    }

    public interface ReportIntefaceCallBack {
        void setReportClick(String content);
    }
}
