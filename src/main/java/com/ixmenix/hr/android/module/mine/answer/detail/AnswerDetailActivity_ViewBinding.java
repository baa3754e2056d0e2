/*
 * Binds AnswerDetailActivity's view fields in ButterKnife style. The constructor looks up each
 * view by ID under a root view, stores it in the matching activity field, and routes taps on the
 * question toggle to onViewClicked. unbind reverses this by clearing every field and the listener,
 * and it may be called only once.
 */
package com.ixmenix.hr.android.module.mine.answer.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class AnswerDetailActivity_ViewBinding implements Unbinder {
    private AnswerDetailActivity target;

    private View questionShowView;

    /**
     * With no explicit root, the window's decor view is used, so lookups cover the whole activity
     * layout.
     */
    public AnswerDetailActivity_ViewBinding(AnswerDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AnswerDetailActivity_ViewBinding(final AnswerDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the ID is missing or the view has another type; the
        // quoted text names the field in that error message.
        target.btvTitle = Utils.findRequiredViewAsType(source, R.id.btv_title, "field 'btvTitle'", BaseTopView.class);
        target.tvDeatailCheck = Utils.findRequiredViewAsType(source, R.id.tv_deatail_check, "field 'tvDeatailCheck'", AppCompatTextView.class);
        target.tvDeatailCheckPoint = Utils.findRequiredViewAsType(source, R.id.tv_deatail_check_point, "field 'tvDeatailCheckPoint'", AppCompatTextView.class);
        target.tvDetailQA = Utils.findRequiredViewAsType(source, R.id.tv_detail_q_a, "field 'tvDetailQA'", AppCompatTextView.class);
        target.tvDetailQARight = Utils.findRequiredViewAsType(source, R.id.tv_detail_q_a_right, "field 'tvDetailQARight'", AppCompatTextView.class);
        target.llDeatailIconAskAnswer = Utils.findRequiredViewAsType(source, R.id.ll_deatail_icon_ask_answer, "field 'llDeatailIconAskAnswer'", LinearLayout.class);
        target.tvDetailQuestion = Utils.findRequiredViewAsType(source, R.id.tv_detail_question, "field 'tvDetailQuestion'", AppCompatTextView.class);
        // The toggle is looked up and cast in two steps so the same View can be stored in the
        // field and also kept in questionShowView for detaching its listener in unbind.
        View view = Utils.findRequiredView(source, R.id.tv_detail_question_show, "field 'tvDetailQuestionShow' and method 'onViewClicked'");
        target.tvDetailQuestionShow = Utils.castView(view, R.id.tv_detail_question_show, "field 'tvDetailQuestionShow'", AppCompatTextView.class);
        questionShowView = view;
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the
        // first has been handled, so quick double taps do not flip the description twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvDetailQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_detail_question_type, "field 'tvDetailQuestionType'", AppCompatTextView.class);
        target.tvDetailProblemDescribe = Utils.findRequiredViewAsType(source, R.id.tv_detail_problem_describe, "field 'tvDetailProblemDescribe'", AppCompatTextView.class);
        target.rvDetailPhoto = Utils.findRequiredViewAsType(source, R.id.rv_detail_photo, "field 'rvDetailPhoto'", RecyclerView.class);
        target.llQuestionDescribe = Utils.findRequiredViewAsType(source, R.id.ll_question_describe, "field 'llQuestionDescribe'", LinearLayout.class);
        target.tvDetailProblemMyanswer = Utils.findRequiredViewAsType(source, R.id.tv_detail_problem_myanswer, "field 'tvDetailProblemMyanswer'", AppCompatTextView.class);
        target.rvMyanswerDetailPhoto = Utils.findRequiredViewAsType(source, R.id.rv_myanswer_detail_photo, "field 'rvMyanswerDetailPhoto'", RecyclerView.class);
        target.tvMyanswerDate = Utils.findRequiredViewAsType(source, R.id.tv_myanswer_date, "field 'tvMyanswerDate'", AppCompatTextView.class);
        target.llMyAnswer = Utils.findRequiredViewAsType(source, R.id.ll_my_answer, "field 'llMyAnswer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AnswerDetailActivity target = this.target;
        // A second unbind finds target already null and throws, which guards against clearing the
        // bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any later unbind call is detected by the
        // check above.
        this.target = null;

        target.btvTitle = null;
        target.tvDeatailCheck = null;
        target.tvDeatailCheckPoint = null;
        target.tvDetailQA = null;
        target.tvDetailQARight = null;
        target.llDeatailIconAskAnswer = null;
        target.tvDetailQuestion = null;
        target.tvDetailQuestionShow = null;
        target.tvDetailQuestionType = null;
        target.tvDetailProblemDescribe = null;
        target.rvDetailPhoto = null;
        target.llQuestionDescribe = null;
        target.tvDetailProblemMyanswer = null;
        target.rvMyanswerDetailPhoto = null;
        target.tvMyanswerDate = null;
        target.llMyAnswer = null;

        // Removing the listener drops the anonymous listener's reference to the activity, so the
        // view no longer keeps the activity reachable.
        questionShowView.setOnClickListener(null);
        questionShowView = null;
    }
}
