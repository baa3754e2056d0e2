/*
 * Base for dialogs anchored to the bottom of the screen. A subclass supplies a layout id and binds
 * views in initView, and showBottomDialog positions, sizes and shows the Dialog. The first two
 * constructors inflate and bind immediately. The third only creates the Dialog, so initData must
 * be called before showing it.
 */
package com.ixmenix.hr.android.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ixmenix.hr.android.R;

/**
 * 底部弹窗
 *
 * @param <T>
 */
public abstract class BottomDialog<T> {
    protected Context context;
    protected T data;
    protected Dialog dialog;

    public BottomDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.bottomdialog);
        View view = View.inflate(context, getImplLayoutId(), null);
        initView(view);
        dialog.setContentView(view);
    }

    /**
     * data is assigned before initView so the subclass can bind it. Because initView runs inside
     * this constructor, the subclass's own field initializers have not run yet.
     */
    public BottomDialog(Context context, T data) {
        this.context = context;
        dialog = new Dialog(context, R.style.bottomdialog);
        View view = View.inflate(context, getImplLayoutId(), null);
        this.data = data;
        initView(view);
        dialog.setContentView(view);
    }

    /**
     * Inflation is deferred here so the subclass can set its own fields first and then call
     * initData.
     */
    public BottomDialog(Context context, boolean isOrder) {
        this.context = context;
        dialog = new Dialog(context, R.style.bottomdialog);
    }

    public void initData() {
        View view = View.inflate(context, getImplLayoutId(), null);
        initView(view);
        dialog.setContentView(view);
    }

    /**
     * 显示底部弹窗
     */
    public void showBottomDialog() {
        // If getWindow returns null, the dialog shows with the default placement from its style.
        Window win = dialog.getWindow();
        if (win != null) {
            win.setGravity(Gravity.BOTTOM);
            win.setWindowAnimations(R.style.dialogupdown);
            //保证弹窗可以水平满屏
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    protected abstract void initView(View bottomView);

    /**
     * Returns 0 unless a subclass overrides it with the layout to inflate.
     */
    protected int getImplLayoutId() {
        return 0;
    }


}
