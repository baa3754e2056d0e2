/*
 * A form screen for submitting a course. It counts down the characters left in the description,
 * checks the inputs when commit is tapped, and passes the filled fields as a map to
 * CourseSharePresenter.shareCourse. When the presenter reports success through showShare, a
 * CoursePopDialog appears, and confirming it closes the activity. The views come from the
 * @BindView fields below.
 */
package com.ixmenix.hr.android.module.course.courseshare;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CommBean;

import java.util.HashMap;
import java.util.Map;

public class CourseShareActivity extends BaseMvpActivity<CourseSharePresenter> implements CourseShareContract.IView {
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_lecturer)
    AppCompatEditText etLecturer;
    @BindView(R.id.et_info)
    AppCompatEditText etInfo;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_wechat)
    AppCompatEditText etWechat;
    @BindView(R.id.tv_commit)
    AppCompatTextView tvCommit;
    @BindView(R.id.tv_num)
    AppCompatTextView tvNum;

    @Override
    protected int contentResId() {
        return R.layout.activity_course_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEvent() {
        // Caps the description at 200 characters, the same number the counter subtracts from, so
        // the remaining count shown for typed text stays between 0 and 200.
        etInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty description hides the counter. Otherwise the counter shows remaining
                // over total; for example, 150 characters typed gives "50/200". Length is measured
                // before trimming, so spaces count.
                if (TextUtils.isEmpty(s.toString())) {
                    tvNum.setVisibility(View.GONE);
                } else {
                    tvNum.setVisibility(View.VISIBLE);
                    String au = 200 - s.toString().length() + "";
                    tvNum.setText(au + "/200");
                }
            }
        });
        // Every input is trimmed before it is checked. Name and phone are required and are checked
        // in that order, and the first empty one shows a toast and returns without sending
        // anything. Lecturer, description and WeChat account go into the map only when non-empty,
        // so blank optional fields are left out rather than sent as empty strings.
        tvCommit.setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String lecturer = etLecturer.getText().toString().trim();
            String info = etInfo.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String wechat = etWechat.getText().toString().trim();
            Map<String, Object> params = new HashMap<>();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast("请填写课程名称");
                return;
            }
            if (!TextUtils.isEmpty(lecturer)) {
                params.put("lectureInfo", lecturer);
            }
            if (!TextUtils.isEmpty(info)) {
                params.put("description", info);
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请填写联系方式");
                return;
            }
            if (!TextUtils.isEmpty(wechat)) {
                params.put("wechatAccount", wechat);
            }
            // The two required fields are added last, once both checks have passed.
            params.put("name", name);
            params.put("phone", phone);
            mPresenter.shareCourse(params);
        });
    }

    @Override
    protected CourseSharePresenter createPresenter() {
        return new CourseSharePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void showShare(CommBean data) {
        CoursePopDialog coursePopDialog = new CoursePopDialog(this);
        // Confirming the dialog finishes this activity and leaves the form.
        coursePopDialog.setListener(() -> finish());
        new XPopup.Builder(this).asCustom(coursePopDialog).show();
    }
}
