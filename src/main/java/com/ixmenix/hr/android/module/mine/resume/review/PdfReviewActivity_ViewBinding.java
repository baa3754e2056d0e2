/*
 * Binds PdfReviewActivity's frame layout field by id and nulls it on unbind. Given only the
 * activity, it searches the window's decor view. A missing or mistyped view makes
 * findRequiredViewAsType fail.
 */
package com.ixmenix.hr.android.module.mine.resume.review;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class PdfReviewActivity_ViewBinding implements Unbinder {
    private PdfReviewActivity target;

    public PdfReviewActivity_ViewBinding(PdfReviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PdfReviewActivity_ViewBinding(PdfReviewActivity target, View source) {
        this.target = target;

        target.flFile = Utils.findRequiredViewAsType(source, R.id.fl_file, "field 'flFile'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PdfReviewActivity target = this.target;
        // A second unbind throws, since target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flFile = null;
    }
}
