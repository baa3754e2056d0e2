/*
 * Edits one project entry through a form whose fields are filled by other screens or by pickers,
 * then sends it to ProjectPresenter. Name and description open EditUserNameActivity and come back
 * in onActivityResult. The two dates come from a picker that initTimePicker builds on each tap.
 * Save checks every field, builds a map and calls getProject, while delete sends the id. The
 * presenter reports back through getProjectSuccess or deleteSuccess.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.ProjectExperienceBean;
import com.ixmenix.hr.android.event.DirectEvent;
import com.ixmenix.hr.android.module.mine.info.EditUserNameActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates or edits one project experience. A "project" parcelable in the bundle opens that entry
 * for editing; without one the form is empty. Saving or deleting posts DirectEvent and closes the
 * screen.
 */
public class ProjectActivity extends BaseMvpActivity<ProjectPresenter> implements ProjectContract.IView, View.OnClickListener {

    private BaseTopView baseTop;
    private TextView tvProjectName;
    private TextView tvStartName;
    private TextView tvEndName;
    private TextView tvContent;
    private TextView delete;
    /**
     * Holds the picker built most recently. The confirm and cancel buttons read this field, so
     * they act on the picker that is open.
     */
    private TimePickerView pvCustomTime;
    /**
     * 0 means a new entry and is left out of the save request.
     */
    private int id = 0;

    @Override
    protected int contentResId() {
        return R.layout.activity_project;
    }

    @Override
    protected ProjectPresenter createPresenter() {
        return new ProjectPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        baseTop = findViewById(R.id.base_top);
        tvProjectName = findViewById(R.id.tvProjectName);
        tvStartName = findViewById(R.id.tvStartName);
        tvEndName = findViewById(R.id.tvEndName);
        tvContent = findViewById(R.id.tvContent);
        delete = findViewById(R.id.delete);
        baseTop.setCenterText("项目经历");
        baseTop.getTvEnd().setVisibility(View.VISIBLE);
        baseTop.getTvEnd().setText("保存");
        // A missing bundle or entry leaves every field blank and id at 0.
        ProjectExperienceBean projectExperienceBean = mBundleExtra == null ? null : mBundleExtra.getParcelable("project");
        if (projectExperienceBean != null) {
            delete.setVisibility(View.VISIBLE);
            id = projectExperienceBean.getId();
            tvProjectName.setText(projectExperienceBean.getName());
            // Stored times are turned into yyyy-MM-dd text, the same form the picker writes, so
            // loaded and picked dates look alike.
            tvStartName.setText(DateUtil.longToString(projectExperienceBean.getStartTime(), "yyyy-MM-dd"));
            tvEndName.setText(DateUtil.longToString(projectExperienceBean.getEndTime(), "yyyy-MM-dd"));
            tvContent.setText(projectExperienceBean.getDescription());
        }
    }

    @Override
    protected void initEvent() {
        tvProjectName.setOnClickListener(this);
        tvStartName.setOnClickListener(this);
        tvEndName.setOnClickListener(this);
        tvContent.setOnClickListener(this);
        delete.setOnClickListener(this);
        baseTop.getTvEnd().setOnClickListener(v -> {
            // The first empty field stops the save with its own toast.
            if (TextUtils.isEmpty(tvProjectName.getText().toString())) {
                ToastUtils.showToast("请输入项目名称");
            } else if (TextUtils.isEmpty(tvStartName.getText().toString())) {
                ToastUtils.showToast("请选择开始时间");
            } else if (TextUtils.isEmpty(tvEndName.getText().toString())) {
                ToastUtils.showToast("请选择结束时间");
            } else if (TextUtils.isEmpty(tvContent.getText().toString())) {
                ToastUtils.showToast("请填写项目描述");
            } else {
                HashMap<String, Object> params = new HashMap<>();
                // For a new entry the map carries no id at all.
                if (id != 0) {
                    params.put("id", id);
                }
                params.put("name", tvProjectName.getText().toString());
                // Dates go out as the yyyy-MM-dd text on screen, not as the numbers read in
                // initView.
                params.put("startTime", tvStartName.getText().toString());
                params.put("endTime", tvEndName.getText().toString());
                params.put("description", tvContent.getText().toString());
                mPresenter.getProject(params);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    /**
     * Request codes 101 and 102 must match onActivityResult.
     */
    @Override
    public void onClick(View view) {
        // One bundle serves both text editors. It carries the title, the current text, a hint and
        // a length cap: 30 for the name, 500 for the description.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvProjectName:
                bundle.putString("title", "项目名称");
                bundle.putString("name", tvProjectName.getText().toString());
                bundle.putString("hintName", "项目名称");
                bundle.putInt("maxLength", 30);
                startActivity(EditUserNameActivity.class, bundle, 101);
                break;
            case R.id.tvStartName:
                // The picker writes into the view it is given, so start and end share one builder.
                initTimePicker(tvStartName, "请选择开始时间");
                break;
            case R.id.tvEndName:
                initTimePicker(tvEndName, "请选择结束时间");
                break;
            case R.id.tvContent:
                bundle.putString("title", "项目描述");
                bundle.putString("name", tvContent.getText().toString());
                bundle.putString("hintName", "项目的相关描述");
                bundle.putInt("maxLength", 500);
                startActivity(EditUserNameActivity.class, bundle, 102);
                break;
            case R.id.delete:
                // Only reachable when editing, since delete is made visible only after an entry
                // was loaded.
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", id);
                mPresenter.delete(map);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any return with data sets the field from its "content" extra;
        // a return without data leaves the field unchanged.
        if (requestCode == 101 && data != null) {
            tvProjectName.setText(data.getStringExtra("content"));
        } else if (requestCode == 102 && data != null) {
            tvContent.setText(data.getStringExtra("content"));
        }
    }

    /**
     * Year, month and day up to today; the chosen date is written into textView as yyyy-MM-dd.
     */
    private void initTimePicker(TextView textView, String title) {
        // Each tap builds a new picker. Its select callback writes the chosen day into the
        // TextView passed in, as four-digit year, two-digit month and two-digit day. Only year,
        // month and day wheels are shown, and no day after today can be picked.
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> textView.setText(DateUtil.dateToString(date, "yyyy-MM-dd")))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setLayoutRes(R.layout.birthday_custom_date, v -> {
                    v.findViewById(R.id.tvSure).setOnClickListener(view -> {
                        // returnData runs the select callback that writes the text, so it must
                        // come before dismiss.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    v.findViewById(R.id.tvCancel).setOnClickListener(view -> pvCustomTime.dismiss());
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(5)
                .setRangDate(null, DateUtil.getCalenar(System.currentTimeMillis()))
                .setTextColorCenter(Color.parseColor("#ff4329"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setSubCalSize(14)
                .setTitleText(title)
                .setLineSpacingMultiplier(3.5f)
                .setLabel("年", "月", "日", "", "", "")
                .setContentTextSize(16)
                .isAlphaGradient(true)
                .build();
        // The picker opens over the activity's content view.
        pvCustomTime.show();
    }

    @Override
    public void getProjectSuccess(Entity t) {
        // The returned Entity is not used.
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }

    @Override
    public void deleteSuccess() {
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }
}
