/*
 * Connects the annotated fields of ExportTaskDetailActivity to views in its layout and sends
 * clicks on tv_update and tv_submit to onViewClicked. Every field lookup is required: a missing id
 * or a view of the wrong class throws, with a message that names the field. unbind reverses all of
 * this, clearing the fields and both click listeners.
 */
package com.ixmenix.hr.android.module.mine.experttask.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class ExportTaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to reject a second call.
     */
    private ExportTaskDetailActivity target;

    /**
     * The two clickable views are kept here only so that unbind can remove their listeners.
     */
    private View tvUpdateView;
    private View tvSubmitView;

    @UiThread
    public ExportTaskDetailActivity_ViewBinding(ExportTaskDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExportTaskDetailActivity_ViewBinding(final ExportTaskDetailActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", AppCompatTextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
        target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", AppCompatTextView.class);
        target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
        target.annex = Utils.findRequiredViewAsType(source, R.id.annex, "field 'annex'", AppCompatTextView.class);
        View view;
        // tv_update is looked up as a plain View first so that the same reference can be cast into
        // the field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", AppCompatTextView.class);
        tvUpdateView = view;
        // DebouncingOnClickListener drops a click that follows another one too closely, which
        // keeps a double tap from opening two pickers or sending two submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUploadTip = Utils.findRequiredViewAsType(source, R.id.tvUploadTip, "field 'tvUploadTip'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExportTaskDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field releases the activity's references to the view tree once the
        // bindings end.
        target.topView = null;
        target.type = null;
        target.tvType = null;
        target.name = null;
        target.tvName = null;
        target.content = null;
        target.tvContent = null;
        target.question = null;
        target.etQuestion = null;
        target.annex = null;
        target.tvUpdate = null;
        target.tvSubmit = null;
        target.tvUploadTip = null;

        // Removing the listeners drops the anonymous classes that hold the activity as target.
        tvUpdateView.setOnClickListener(null);
        tvUpdateView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
