/*
 * Shows the review progress of one of the user's own questions or answers. It also offers edit,
 * delete and re-apply actions when the review was rejected. The extras "type" and "id" choose
 * which detail the presenter loads. Its result comes back through showProblemDetail or
 * showAnswerDetail, which close the loading dialog and lay out the views for the state "draft",
 * "available" or "rejected". An AnswerEvent posted on EventBus triggers loadData again while the
 * activity is registered, from initView until onDestroy. Delete and re-apply send the extras id to
 * the presenter and close the screen on success.
 */
package com.ixmenix.hr.android.module.mine.answer.auditstatus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.AnswerDetailBean;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.QuestionDetailBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.event.AnswerEvent;
import com.ixmenix.hr.android.module.home.ask.AnswerQuestionActivity;
import com.ixmenix.hr.android.module.home.ask.NewAskQuestionActivity;
import com.ixmenix.hr.android.module.mine.answer.review.MyQuestionReviewActivity;
import com.ixmenix.hr.android.view.StepView;
import com.ixmenix.hr.android.view.emoji.ExpressionTextView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问题审核
 */
public class QuestionAuditStatusActivity extends BaseMvpActivity<QuestionAuditStatusPresenter> implements QuestionAuditStatusContract.IView {
    @BindView(R.id.base_bg)
    BaseTopView baseBg;
    @BindView(R.id.tvQuestionType)
    TextView tvQuestionType;
    @BindView(R.id.tvQuestionStatus)
    TextView tvQuestionStatus;
    @BindView(R.id.llQuestionStatus)
    LinearLayoutCompat llQuestionStatus;
    @BindView(R.id.tvQuestionReason)
    TextView tvQuestionReason;
    @BindView(R.id.llQuestionReason)
    LinearLayoutCompat llQuestionReason;
    @BindView(R.id.tvQuestionTime)
    TextView tvQuestionTime;
    @BindView(R.id.imgQuestion)
    ImageView imgQuestion;
    @BindView(R.id.tvQuestionTitle)
    TextView tvQuestionTitle;
    @BindView(R.id.tvQuestionTimeKey)
    TextView tvQuestionTimeKey;
    @BindView(R.id.tvAnswerContent)
    ExpressionTextView tvAnswerContent;
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvApply)
    TextView tvApply;
    @BindView(R.id.stepView)
    StepView stepView;
    @BindView(R.id.llQuestionTime)
    LinearLayoutCompat llQuestionTime;
    @BindView(R.id.constrainBottom)
    ConstraintLayout constrainBottom;
    @BindView(R.id.llCategory)
    LinearLayoutCompat llCategory;
    @BindView(R.id.tvQuestionStatusKey)
    TextView tvQuestionStatusKey;
    @BindView(R.id.RelatDetail)
    RelativeLayout RelatDetail;

    /**
     * Comes from the extras: "topic" means a question, and any other value is treated as an
     * answer.
     */
    private String type;
    /**
     * This is the record id taken from the extras. It is sent to the detail request and to every
     * delete and re-apply call.
     */
    private String id;

    @Override
    protected int contentResId() {
        return R.layout.activity_question_audit_status;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras both fields stay null, but loadData calls type.equals, so callers must
        // pass "type".
        if (mBundleExtra != null) {
            type = mBundleExtra.getString("type");
            id = mBundleExtra.getString("id");
        }
        // This registration lets onAnswerCollectSuccess receive AnswerEvent. onDestroy removes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        // The request has a single parameter, "id". For example, extras with type "topic" and id
        // "42" send {id=42} to getProblemDetail.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        if (type.equals("topic")) {//问题
            mPresenter.getProblemDetail(params);
        } else {//回答
            mPresenter.getAnswerDetail(params);
        }
        // The loading indicator is dismissed by closeDialog at the start of either show callback.
        showLoading();
    }

    /**
     * Runs on the main thread and reloads the whole detail. The show callbacks then lay the views
     * out again for the state the server returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerCollectSuccess(AnswerEvent message) {
        //刷新数据
        loadData();
    }

    @Override
    protected QuestionAuditStatusPresenter createPresenter() {
        return new QuestionAuditStatusPresenter();
    }

    /**
     * Returning null gives the base class no separate loading-status view.
     */
    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through QuestionAuditStatusActivity_ViewBinding, which looks
        // each id up in the window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * A successful delete shows a toast and closes the screen, so nothing stays on screen for the
     * deleted record.
     */
    @Override
    public void deleteSuccess(Empty empty) {
        ToastUtils.showToast("删除成功");
        finish();
    }

    /**
     * A successful re-apply likewise closes the screen after the toast.
     */
    @Override
    public void replySuccess(Empty empty) {
        ToastUtils.showToast("申请成功");
        finish();
    }

    /**
     * Fills the screen for an answer. The picture list and title come from the answer's nested
     * question (getTopic), while content, state, times and review note come from the answer
     * itself.
     */
    @Override
    public void showAnswerDetail(AnswerDetailBean answerDetailBean) {
        closeDialog();
        List<UploadFileBean> pictureList = answerDetailBean.getTopic().getPictureList();

        String state = answerDetailBean.getState();

        // Opening the review page passes only the answer id. The question path also passes type
        // "topic".
        RelatDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id",String.valueOf(answerDetailBean.getId()));
                startActivity(MyQuestionReviewActivity.class,bundle);
            }
        });


        // While pending, category, reason and status rows are hidden and only the answer time is
        // shown. The step view gets the creation time as both of its times.
        if (state.equals("draft")) {
            llCategory.setVisibility(View.GONE);
            llQuestionReason.setVisibility(View.GONE);
            llQuestionStatus.setVisibility(View.GONE);
            llQuestionTime.setVisibility(View.VISIBLE);
            tvQuestionTimeKey.setText("回答时间: ");

            tvQuestionTime.setText(DateUtil.longToString(answerDetailBean.getCreateTime(), "yyyy-MM-dd HH:mm"));

            stepView.setCheckStatus(answerDetailBean.getCreateTime(), answerDetailBean.getCreateTime());
        } else if (state.equals("available")) {
            llCategory.setVisibility(View.GONE);
            llQuestionReason.setVisibility(View.GONE);
            llQuestionStatus.setVisibility(View.GONE);
            llQuestionTime.setVisibility(View.VISIBLE);
            tvQuestionTimeKey.setText("回答时间: ");

            tvQuestionTime.setText(DateUtil.longToString(answerDetailBean.getCreateTime(), "yyyy-MM-dd HH:mm"));

            tvAnswerContent.setVisibility(View.VISIBLE);
            tvAnswerContent.setText(answerDetailBean.getContent());
            stepView.setCheckStatusSuccess(answerDetailBean.getCreateTime(), answerDetailBean.getCreateTime(), answerDetailBean.getCheckTime());
        } else if (state.equals("rejected")) {
            llCategory.setVisibility(View.GONE);
            tvQuestionStatusKey.setText("回答状态: ");
            tvQuestionStatus.setText("审核未通过，可重新申请或重新编辑");

            tvQuestionReason.setText(answerDetailBean.getReviewNote());

            tvQuestionTimeKey.setText("回答时间：");
            tvQuestionTime.setText(DateUtil.longToString(answerDetailBean.getCreateTime(), "yyyy-MM-dd HH:mm"));

            stepView.setCheckStatusFail(answerDetailBean.getCreateTime(), answerDetailBean.getCreateTime(), answerDetailBean.getCheckTime());

            constrainBottom.setVisibility(View.VISIBLE);


            tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The whole answer bean is handed to AnswerQuestionActivity as a Parcelable so
                    // the answer can be edited.
                    bundle.putParcelable("answerDetailBean", answerDetailBean);
                    startActivity(AnswerQuestionActivity.class, bundle);
                }
            });
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the id from the extras, not answerDetailBean.getId().
                    mPresenter.deleteReply(id);//删除回复
                }
            });
            tvApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.againReply(id);//重新回复
                }
            });
        }


        // Only the first picture is shown. A null or empty list hides the image.
        if (pictureList == null || pictureList.size() == 0) {
            imgQuestion.setVisibility(View.GONE);
        } else {
            imgQuestion.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedCircleDefault(this, pictureList.get(0).getUrl(), imgQuestion, 4);
        }

        // The content is set for every state, so the available branch's own setText is repeated
        // here.
        tvAnswerContent.setVisibility(View.VISIBLE);
        tvAnswerContent.setText(answerDetailBean.getContent());
        tvQuestionTitle.setText(answerDetailBean.getTopic().getName());
    }

    /**
     * Fills the screen for a question. The status rows are hidden for draft and available and
     * shown for rejected. Title, time, category and picture are set afterwards for every state.
     */
    @Override
    public void showProblemDetail(QuestionDetailBean questionDetailBean) {//问题
        closeDialog();
        String state = questionDetailBean.getState();

        RelatDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type","topic");
                bundle.putString("id",String.valueOf(questionDetailBean.getId()));
                startActivity(MyQuestionReviewActivity.class,bundle);
            }
        });

        if (state.equals("draft")) {
            llQuestionStatus.setVisibility(View.GONE);
            llQuestionReason.setVisibility(View.GONE);

            // Like the answer path, a pending question uses the creation time twice on the step
            // view.
            stepView.setCheckStatus(questionDetailBean.getCreateTime(), questionDetailBean.getCreateTime());
        } else if (state.equals("available")) {
            llQuestionStatus.setVisibility(View.GONE);
            llQuestionReason.setVisibility(View.GONE);
            stepView.setCheckStatusSuccess(questionDetailBean.getCreateTime(), questionDetailBean.getCreateTime(), questionDetailBean.getCheckTime());
        } else if (state.equals("rejected")) {
            llQuestionStatus.setVisibility(View.VISIBLE);
            llQuestionReason.setVisibility(View.VISIBLE);
            tvQuestionStatus.setText("审核未通过，可重新申请或重新编辑");
            tvQuestionReason.setText(questionDetailBean.getReviewNote());

            stepView.setCheckStatusFail(questionDetailBean.getCreateTime(), questionDetailBean.getCreateTime(), questionDetailBean.getCheckTime());

            // The bottom action bar is only ever made visible here. A later reload with another
            // state does not hide it again.
            constrainBottom.setVisibility(View.VISIBLE);
            tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // getId is a String parsed to long for NewAskQuestionActivity. A non-numeric
                    // id would throw NumberFormatException when the button is tapped.
                    bundle.putLong("id", Long.parseLong(questionDetailBean.getId()));
                    startActivity(NewAskQuestionActivity.class, bundle);//重新编辑
                }
            });

            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by the extras id. Success arrives in deleteSuccess, which finishes
                    // the activity.
                    mPresenter.deleteTopic(id);//删除问题
                }
            });
            tvApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-submits the question for review. Success arrives in replySuccess.
                    mPresenter.againTopic(id);//重新申请
                }
            });
        }

        tvQuestionTitle.setText(questionDetailBean.getName());

        // The time is formatted as "yyyy-MM-dd HH:mm", the same pattern the answer path uses.
        tvQuestionTime.setText(DateUtil.longToString(questionDetailBean.getCreateTime(), "yyyy-MM-dd HH:mm"));
        tvQuestionType.setText(questionDetailBean.getCategoryName());


        // The question holds a single picture URL, and an empty or null value hides the image.
        if (TextUtils.isEmpty(questionDetailBean.getPictureUrl())) {
            imgQuestion.setVisibility(View.GONE);
        } else {
            imgQuestion.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedCircleDefault(this, questionDetailBean.getPictureUrl(), imgQuestion, 4);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
