/*
 * Shows a single-choice list fetched from the server and returns the chosen row to the screen that
 * started it. The "type" extra picks both the title and which presenter call runs in loadData. The
 * presenter answers through showQuestionList or getQuestionApplyTypeSuccess, which fill the
 * adapter and highlight a row. Row taps move mPosition and the highlight together, and the end
 * button in the top bar reads mPosition to build the result intent. A "name" extra preselects the
 * first row whose name equals it.
 */
package com.ixmenix.hr.android.module.home.type;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.QuestionTypeAdapter;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;

public class QuestionTypeActivity extends BaseMvpActivity<QuestionTypePresenter> implements QuestionTypeContract.IView {

    @BindView(R.id.btv_question_type)
    BaseTopView btvQuestionType;
    @BindView(R.id.rv_question_type)
    RecyclerView rvQuestionType;

    /**
     * Starts with no rows; each success callback replaces its data with setNewData.
     */
    private QuestionTypeAdapter questionTypeAdapter = new QuestionTypeAdapter(null);

    /**
     * Name of an entry to preselect; when null or empty, row 0 is highlighted instead.
     */
    private String name;

    /**
     * "1" loads question categories and any other value loads reply types; only "2" also adds
     * needAppointment to the result.
     */
    String type;
    /**
     * Row index read when the end button confirms. Row taps and the "name" preselect set it.
     */
    private int mPosition = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The caller must pass a type extra, because type.equals is called on it here and again in
        // loadData.
        if (mBundleExtra != null) {
            type = mBundleExtra.getString("type");
            name = mBundleExtra.getString("name");
        }
        if (type.equals("1")) {
            btvQuestionType.setCenterText("问题类型");
        } else {
            btvQuestionType.setCenterText("答疑方式");
        }
        rvQuestionType.setLayoutManager(new LinearLayoutManager(this));
        rvQuestionType.setAdapter(questionTypeAdapter);

        btvQuestionType.getTvEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards taps before the list has loaded: with zero rows, mPosition 0 is not below
                // size 0, so nothing is returned and the screen stays open.
                if (mPosition >= questionTypeAdapter.getData().size()) {
                    return;
                }
                Intent i = new Intent();
                // The appointment flag is copied only for type "2"; id and name are sent for both
                // lists.
                if (type.equals("2")) {
                    i.putExtra("needAppointment", questionTypeAdapter.getData().get(mPosition).isNeedAppointment());
                }
                i.putExtra("id", questionTypeAdapter.getData().get(mPosition).getId());
                i.putExtra("name", questionTypeAdapter.getData().get(mPosition).getName());
                setResult(RESULT_OK, i);
                finish();
            }
        });

        questionTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps the index read at confirm time in step with the highlighted row.
                mPosition = position;
                questionTypeAdapter.setPosition(position);
            }
        });

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        // Relies on type having been read in initView.
        if (type.equals("1")) {
            mPresenter.getQuestionList();
        } else {
            mPresenter.getQuestionType();
        }
    }

    @Override
    protected QuestionTypePresenter createPresenter() {
        return new QuestionTypePresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_question_type;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void showQuestionList(QaforumCategoryBean data) {
        // A null body or a null list leaves the adapter's rows as they were.
        if (data != null && data.getCategoryList() != null) {
            questionTypeAdapter.setNewData(data.getCategoryList());
            // With no preselect name, row 0 is highlighted, which matches mPosition's starting
            // value of 0. Otherwise the first row whose name equals it wins; for names [A, B, B]
            // and name B, mPosition becomes 1.
            if (TextUtils.isEmpty(name)) {
                questionTypeAdapter.setPosition(0);
            } else {
                for (int i = 0; i < data.getCategoryList().size(); i++) {
                    if (data.getCategoryList().get(i).getName().equals(name)) {
                        mPosition = i;
                        questionTypeAdapter.setPosition(i);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void getQuestionApplyTypeSuccess(QaforumCategoryBean data) {
        // Same steps as showQuestionList, applied to the reply-type list.
        if (data != null && data.getReplyTypeList() != null) {
            questionTypeAdapter.setNewData(data.getReplyTypeList());
            if (TextUtils.isEmpty(name)) {
                questionTypeAdapter.setPosition(0);
            } else {
                for (int i = 0; i < data.getReplyTypeList().size(); i++) {
                    if (data.getReplyTypeList().get(i).getName().equals(name)) {
                        mPosition = i;
                        questionTypeAdapter.setPosition(i);
                        return;
                    }
                }
            }
        }
    }
}
