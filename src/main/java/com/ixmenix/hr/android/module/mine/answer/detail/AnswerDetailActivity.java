/*
 * Shows the detail page of one of the user's own questions ("topic") or answers ("reply"),
 * together with its review state. initView reads the intent extras, styles the header and review
 * line for the given type and state, and attaches the two three-column photo grids. loadData then
 * uses the stored id and type to request either the question or the answer through
 * AnswerDetailPresenter. The presenter calls back showProblemDetail or showAnswerDetail, which
 * fill the text views and hand attachment lists to the grid adapters. loadData depends on type
 * having been set by initView first.
 */
package com.ixmenix.hr.android.module.mine.answer.detail;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.TopicAdapter;
import com.ixmenix.hr.android.bean.AnswerDetailBean;
import com.ixmenix.hr.android.bean.AttachmentBean;
import com.ixmenix.hr.android.bean.QuestionDetailBean;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerDetailActivity extends BaseMvpActivity<AnswerDetailPresenter> implements AnswerDetailContract.IView {

    @BindView(R.id.btv_title)
    BaseTopView btvTitle;
    @BindView(R.id.tv_deatail_check)
    AppCompatTextView tvDeatailCheck;
    @BindView(R.id.tv_deatail_check_point)
    AppCompatTextView tvDeatailCheckPoint;
    @BindView(R.id.tv_detail_q_a)
    AppCompatTextView tvDetailQA;
    @BindView(R.id.tv_detail_q_a_right)
    AppCompatTextView tvDetailQARight;
    @BindView(R.id.ll_deatail_icon_ask_answer)
    LinearLayout llDeatailIconAskAnswer;
    @BindView(R.id.tv_detail_question)
    AppCompatTextView tvDetailQuestion;
    @BindView(R.id.tv_detail_question_show)
    AppCompatTextView tvDetailQuestionShow;
    @BindView(R.id.tv_detail_question_type)
    AppCompatTextView tvDetailQuestionType;
    @BindView(R.id.tv_detail_problem_describe)
    AppCompatTextView tvDetailProblemDescribe;
    @BindView(R.id.rv_detail_photo)
    RecyclerView rvDetailPhoto;
    @BindView(R.id.ll_question_describe)
    LinearLayout llQuestionDescribe;
    @BindView(R.id.tv_detail_problem_myanswer)
    AppCompatTextView tvDetailProblemMyanswer;
    @BindView(R.id.rv_myanswer_detail_photo)
    RecyclerView rvMyanswerDetailPhoto;
    @BindView(R.id.tv_myanswer_date)
    AppCompatTextView tvMyanswerDate;
    @BindView(R.id.ll_my_answer)
    LinearLayout llMyAnswer;

    /**
     * topicAdapter feeds the question's grid (rvDetailPhoto) and publisherAdapter feeds the
     * answer's own grid (rvMyanswerDetailPhoto); both start with no data and are filled later by
     * setNewData.
     */
    private TopicAdapter topicAdapter = new TopicAdapter(null);
    private TopicAdapter publisherAdapter = new TopicAdapter(null);

    /**
     * Record id from the "id" extra, 0 when absent; loadData sends it as the request's "id"
     * parameter.
     */
    private long id;
    /**
     * Either "topic" or "reply"; it picks the header styling in initView and the request in
     * loadData, where any value other than "topic" leads to the answer request.
     */
    private String type;

    @Override
    protected int contentResId() {
        return R.layout.activity_answer_task_detail;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTextBold(tvDetailQA, true);
        // Every value below comes from the launching intent; name is read but not used on this
        // page.
        if (getIntent() != null) {
            id = getIntent().getLongExtra("id", 0);
            String checkType = getIntent().getStringExtra("checkType");
            String checkNote = getIntent().getStringExtra("checkNote");
            String name = getIntent().getStringExtra("name");
            String checkState = getIntent().getStringExtra("checkState");
            type = getIntent().getStringExtra("type");
            // The review-note line is removed from the layout when the note is null or empty;
            // otherwise it shows the note after a fixed label.
            if (TextUtils.isEmpty(checkNote)) {
                tvDeatailCheckPoint.setVisibility(View.GONE);
            } else {
                tvDeatailCheckPoint.setText("审核意见：" + checkNote);
            }

            // checkState is the text shown, while checkType is the key that picks its colour; a
            // key matching none of the four cases keeps the layout's colour.
            tvDeatailCheck.setText(checkState);
            switch (checkType) {
                case "draft"://草稿
                    tvDeatailCheck.setTextColor(getResources().getColor(R.color.color_FC682F));
                    break;
                case "available"://通过
                    tvDeatailCheck.setTextColor(getResources().getColor(R.color.color_23B143));
                    break;
                case "rejected"://打回
                    tvDeatailCheck.setTextColor(getResources().getColor(R.color.color_E5233F));
                    break;
                case "closed"://关闭
                    tvDeatailCheck.setTextColor(getResources().getColor(R.color.color_696969));
                    break;
            }
            // "topic" shows the question description at once and hides the answer block and the
            // expand toggle; "reply" shows the answer block and the toggle but starts with the
            // question description hidden; any other value leaves the layout defaults.
            switch (type) {
                case "topic":
                    llDeatailIconAskAnswer.setBackgroundResource(R.drawable.bg_ask_corner_2);
                    tvDetailQARight.setText("提问");
                    tvDetailQA.setText("Q");
                    tvDetailQA.setTextColor(getResources().getColor(R.color.color_E5233F));
                    btvTitle.setCenterText("提问详情");
                    tvDetailQuestionShow.setVisibility(View.GONE);
                    llQuestionDescribe.setVisibility(View.VISIBLE);
                    llMyAnswer.setVisibility(View.GONE);
                    break;
                case "reply":
                    llDeatailIconAskAnswer.setBackgroundResource(R.drawable.bg_answer_corner_2);
                    tvDetailQARight.setText("回答");
                    tvDetailQA.setText("A");
                    tvDetailQA.setTextColor(getResources().getColor(R.color.color_3C80E7));
                    btvTitle.setCenterText("回答详情");
                    tvDetailQuestionShow.setVisibility(View.VISIBLE);
                    llQuestionDescribe.setVisibility(View.GONE);
                    llMyAnswer.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Each grid lays items out three to a row, so five attachments take two rows (3 + 2).
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvDetailPhoto.setLayoutManager(layoutManager);
        rvDetailPhoto.setAdapter(topicAdapter);

        GridLayoutManager publisherLayoutManager = new GridLayoutManager(this, 3);
        rvMyanswerDetailPhoto.setLayoutManager(publisherLayoutManager);
        rvMyanswerDetailPhoto.setAdapter(publisherAdapter);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        // Converting through a String gives back the same long, e.g. 42 becomes "42" and then 42L,
        // which is boxed as a Long in the map.
        map.put("id", Long.parseLong(String.valueOf(id)));
        // type must be non-null here, so this relies on initView having read the "type" extra.
        if (type.equals("topic")) {
            mPresenter.getProblemDetail(map);
        } else {
            mPresenter.getAnswerDetail(map);
        }
    }

    @Override
    protected AnswerDetailPresenter createPresenter() {
        return new AnswerDetailPresenter();
    }


    /**
     * Makes text look bold by setting fake-bold on the view's Paint rather than changing the
     * typeface, then asks for a redraw with postInvalidate, which may be called from any thread;
     * any Throwable is swallowed so a styling failure never interrupts initView.
     */
    public static void setTextBold(TextView textView, boolean isBold) {
        try {
            if (textView != null) {
                Paint paint = textView.getPaint();
                if (paint != null) {
                    paint.setFakeBoldText(isBold);
                }

                textView.postInvalidate();
            }
        } catch (Throwable t) {

        }
    }

    /**
     * Toggle state for the question description in "reply" mode: true while the description is
     * shown. It starts false, matching the hidden description that initView sets for "reply".
     */
    private boolean isHidden = false;

    /**
     * Flips the description between shown and hidden on each tap; while it is shown the toggle's
     * text is cleared, and hiding it restores the expand label.
     */
    @OnClick(R.id.tv_detail_question_show)
    public void onViewClicked() {
        if (isHidden) {
            tvDetailQuestionShow.setText("展开");
            llQuestionDescribe.setVisibility(View.GONE);
            isHidden = false;
        } else {
            tvDetailQuestionShow.setText("");
            llQuestionDescribe.setVisibility(View.VISIBLE);
            isHidden = true;
        }

    }

    /**
     * Fills both halves of the answer page: the answer's pictures go to publisherAdapter, and the
     * parent question's pictures followed by its attachments go to topicAdapter. The question
     * fields come from getTopic(), which is read without a null check. A null response leaves
     * every view unchanged.
     */
    @Override
    public void showAnswerDetail(AnswerDetailBean answerDetailBean) {
        if (answerDetailBean != null) {
            tvDetailQuestionType.setText(answerDetailBean.getTopic().getCategoryName());
            tvDetailProblemDescribe.setText(answerDetailBean.getTopic().getContent());
            tvDetailQuestion.setText(answerDetailBean.getTopic().getName());
            // Each answer picture is wrapped as an AttachmentBean of kind "image", so the adapter
            // receives one list type for pictures and other attachments alike.
            List<AttachmentBean> pictureList1 = new ArrayList<>();
            if (answerDetailBean.getPictureList() != null && answerDetailBean.getPictureList().size() != 0) {
                for (int i = 0; i < answerDetailBean.getPictureList().size(); i++) {
                    pictureList1.add(new AttachmentBean(answerDetailBean.getPictureList().get(i).getUrl(), "image"));
                }
            }
            // setNewData is called even with an empty list, so an answer with no pictures shows an
            // empty grid.
            publisherAdapter.setNewData(pictureList1);
            List<AttachmentBean> pictureList = new ArrayList<>();
            // Pictures are added before attachments: a question with 2 pictures and 1 attachment
            // yields 3 items, the 2 images first.
            if (answerDetailBean.getTopic().getPictureList() != null && answerDetailBean.getTopic().getPictureList().size() != 0) {
                for (int i = 0; i < answerDetailBean.getTopic().getPictureList().size(); i++) {
                    pictureList.add(new AttachmentBean(answerDetailBean.getTopic().getPictureList().get(i).getUrl(), "image"));
                }
            }
            if (answerDetailBean.getTopic().getAttachmentList() != null && answerDetailBean.getTopic().getAttachmentList().size() != 0) {
                pictureList.addAll(answerDetailBean.getTopic().getAttachmentList());
            }
            topicAdapter.setNewData(pictureList);
            tvDetailProblemMyanswer.setText(answerDetailBean.getContent());
            // The answer's creation time is formatted with the pattern year.month.day hour:minute.
            tvMyanswerDate.setText(ComViewUtils.getLongTime(answerDetailBean.getCreateTime(), "yyyy.MM.dd HH:mm"));
        }
    }

    /**
     * Fills only the question part of the page: title, category, description, and the grid built
     * from pictures (as "image" items) followed by attachments. The answer grid and date are
     * untouched. A null response leaves the views unchanged.
     */
    @Override
    public void showProblemDetail(QuestionDetailBean questionDetailBean) {
        if (questionDetailBean != null) {
            tvDetailQuestion.setText(questionDetailBean.getName());
            tvDetailQuestionType.setText(questionDetailBean.getCategoryName());
            tvDetailProblemDescribe.setText(questionDetailBean.getContent());
            List<AttachmentBean> datalist = new ArrayList<>();
            if (questionDetailBean.getPictureList() != null && questionDetailBean.getPictureList().size() != 0) {
                for (int i = 0; i < questionDetailBean.getPictureList().size(); i++) {
                    datalist.add(new AttachmentBean(questionDetailBean.getPictureList().get(i).getUrl(), "image"));
                }
            }
            if (questionDetailBean.getAttachmentList() != null && questionDetailBean.getAttachmentList().size() != 0) {
                datalist.addAll(questionDetailBean.getAttachmentList());
            }
            topicAdapter.setNewData(datalist);
        }
    }
}
