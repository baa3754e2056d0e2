/*
 * Shows one approval request and lets the user approve or reject it. initView reads the id and the
 * isComplete flag from the launching bundle and draws the key rows with empty values. loadData
 * then asks the presenter for the detail, and getApproveDetailSuccess fills those rows and chooses
 * between a resume section and a plain description by form type. The radio group keeps isAgree
 * current, the submit click sends it with the remarks text, and actionApproveSuccess shows any
 * message and closes the screen.
 */
package com.ixmenix.hr.android.module.mine.approve.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.ApproveDetailBean;
import com.ixmenix.hr.android.view.BottomView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 审批详情
 */
public class ApproveDetailActivity extends BaseMvpActivity<ApproveDetailContract.Presenter> implements ApproveDetailContract.IView {
    @BindView(R.id.llTopContent)
    LinearLayout llTopContent;
    @BindView(R.id.btnSubmit)
    BottomView btnSubmit;
    @BindView(R.id.tvResumeUserName)
    AppCompatTextView tvResumeUserName;
    @BindView(R.id.llResumeContent)
    LinearLayout llResumeContent;
    @BindView(R.id.llResume)
    LinearLayout llResume;
    @BindView(R.id.tvDescription)
    AppCompatTextView tvDescription;
    @BindView(R.id.llDescription)
    LinearLayout llDescription;
    @BindView(R.id.rbAgree)
    RadioButton rbAgree;
    @BindView(R.id.rbRefuse)
    RadioButton rbRefuse;
    @BindView(R.id.rgApprove)
    RadioGroup rgApprove;
    @BindView(R.id.editRemarks)
    AppCompatEditText editRemarks;
    @BindView(R.id.llApprove)
    LinearLayout llApprove;
    @BindView(R.id.llRemarks)
    LinearLayout llRemarks;

    /**
     * Starts true, so submitting without touching the radio group counts as an approval.
     */
    private boolean isAgree = true;
    /**
     * Set from the bundle; when true, the approve choice, remarks and submit button are hidden
     * once the detail loads.
     */
    private boolean isComplete;
    /**
     * Stays 0 when the bundle is missing or has no "id" key, and that 0 is still sent to the
     * presenter.
     */
    private int id;

    @Override
    protected ApproveDetailPresenter createPresenter() {
        return new ApproveDetailPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            id = mBundleExtra.getInt("id");
            isComplete = mBundleExtra.getBoolean("isComplete");
        }

        // Passing null draws the label rows only, so the layout has its shape before the request
        // returns.
        initTopView(llTopContent, null);
        initResumeView(llResumeContent, null);
    }

    /**
     * Rebuilds ll with one inflated key/value row for each entry of R.array.approve_keys. When
     * value is given it is read at the same index, so it needs at least as many entries as the
     * array. Any exception, such as one from a list that is too short, is printed and ends the
     * loop, and the rows added so far stay.
     */
    private void initTopView(LinearLayout ll, List<String> value) {
        if (ll == null) return;

        try {
            ll.removeAllViews();
            String[] keys = getResources().getStringArray(R.array.approve_keys);
            for (int i = 0; i < keys.length; i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_order_keyvalue, null);
                AppCompatTextView key1 = view.findViewById(R.id.tvKey);
                key1.setText(keys[i]);

                if (value != null) {
                    AppCompatTextView value1 = view.findViewById(R.id.tvValue);
                    value1.setText(value.get(i));
                }
                ll.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like initTopView but takes its keys from R.array.approve_resume, so the resume list
     * built below must follow that array's order.
     */
    private void initResumeView(LinearLayout ll, List<String> value) {
        if (ll == null) return;

        try {
            ll.removeAllViews();
            String[] keys = getResources().getStringArray(R.array.approve_resume);
            for (int i = 0; i < keys.length; i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_order_keyvalue, null);
                AppCompatTextView key1 = view.findViewById(R.id.tvKey);
                key1.setText(keys[i]);

                if (value != null) {
                    AppCompatTextView value1 = view.findViewById(R.id.tvValue);
                    value1.setText(value.get(i));
                }
                ll.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        rgApprove.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rbAgree, including -1 when the selection is cleared,
                // sets the reject choice.
                if (checkedId == R.id.rbAgree) {
                    isAgree = true;
                } else {
                    isAgree = false;
                }
            }
        });
    }

    @Override
    protected void loadData() {
        mPresenter.getApproveDetail(id);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_approve_detail;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void getApproveDetailSuccess(ApproveDetailBean bean) {
        // A null bean or null server leaves the rows from initView as they are.
        if (bean == null) return;
        if (bean.getServer() == null) return;
        // value is filled in the order of the approve_keys rows: type, title, applicant, time. The
        // time slot is always an empty string.
        List<String> value = new ArrayList<>();
        //申请类型
        ApproveDetailBean.ServerBean server = bean.getServer();
        if (server != null)
            value.add(server.getName());
        else
            value.add("");
        //标题
        value.add(bean.getServerOrderTitle());
        //申请人
        if (bean.getParticipant() != null)
            value.add(bean.getParticipant().getName());
        else
            value.add("");

        //申请时间
        value.add("");
        initTopView(llTopContent, value);

        // The form type "recruitment" shows the resume block; every other type, and a null form
        // type, shows the description.
        if ("recruitment".equals(bean.getServer().getFormType())) {
            //简历
            llResume.setVisibility(View.VISIBLE);
            llDescription.setVisibility(View.GONE);
            ApproveDetailBean.ResumeBean resume = bean.getResume();
            if (resume != null) {
                tvResumeUserName.setText(resume.getUsername());
                List<String> vs = new ArrayList<>();
                vs.add(resume.getName());
                // The birthday, to-work time and update time are read as epoch milliseconds and
                // shown as yyyy-MM-dd.
                vs.add(DateUtil.dateToString(new Date(resume.getBirthday()), "yyyy-MM-dd"));
                vs.add(resume.getEducationName());
                // Province and city names are joined with no separator, and a null part shows as
                // the text "null".
                vs.add(resume.getProvinceName() + resume.getCityName());
                vs.add(DateUtil.dateToString(new Date(resume.getToWorkTime()), "yyyy-MM-dd"));
                // The salary gets a "K" suffix, so 15 becomes "15K".
                vs.add(resume.getExpectedSalary() + "K");
                vs.add(resume.getCurrentStatus());
                vs.add(DateUtil.dateToString(new Date(resume.getUpdateTime()), "yyyy-MM-dd"));
                initResumeView(llResumeContent, vs);
            }
        } else {
            llResume.setVisibility(View.GONE);
            llDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(bean.getDescription());
        }

        // This only hides the controls; when isComplete is false they keep the visibility set in
        // the layout.
        if (isComplete) {//已处理隐藏
            llApprove.setVisibility(View.GONE);
            llRemarks.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public void actionApproveSuccess(String message) {
        if (!TextUtils.isEmpty(message))
            showMsg(message);

        // finish runs even when the message is empty, so every successful action closes the
        // screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the submit click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnSubmit) {
            // The remarks text is sent as the note for both approve and reject, and it may be
            // empty.
            String rejectReason = editRemarks.getText().toString();
            mPresenter.actionApprove(id, isAgree ? "approve" : "reject", rejectReason);
        }
    }

}
