/*
 * Lets the user add, edit or delete one education entry: level, school, start and end dates, major
 * and a study-abroad flag. An "education" parcelable in the launch bundle puts the screen in edit
 * mode, filling the fields, keeping the id and showing delete. The level comes from a list dialog
 * that stores its server code in education. School and major come back from the text editor screen
 * by request code, and the dates come from a day-level picker. Save checks that every field is
 * filled, then sends a map through the presenter; success of either save or delete posts a
 * DirectEvent and closes the screen.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.education;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.EducationExperienceBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.event.DirectEvent;
import com.ixmenix.hr.android.module.mine.info.EditUserNameActivity;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.view.DrinkDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EducationActivity extends BaseMvpActivity<EducationPresenter> implements EducationContract.IView {
    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.tvCompanyName)
    EditText tvCompanyName;
    @BindView(R.id.tvSchoolName)
    EditText tvSchoolName;
    @BindView(R.id.tvStartName)
    EditText tvStartName;
    @BindView(R.id.tvEndName)
    EditText tvEndName;
    @BindView(R.id.tvMajor)
    EditText tvMajor;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.check)
    CheckBox check;
    /**
     * Server code of the chosen level, set from the entry passed in or the dialog. The field
     * shows the matching label instead.
     */
    private String education;
    /**
     * Label shown for the level in edit mode, mapped from the stored code.
     */
    private String educationName;
    private EducationExperienceBean educationExperienceBean;
    /**
     * Id of the entry being edited, 0 for a new one. Only a non-zero id goes into the save map.
     */
    private int id;
    /**
     * Replaced by each initTimePicker call. The confirm and cancel buttons act on whichever picker
     * this field holds at that moment.
     */
    private TimePickerView pvCustomTime;
    private int haveStudyAbroadExperience = 0;//是否有留学经历。0（否）1（是）

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            educationExperienceBean = mBundleExtra.getParcelable("education");
            if (educationExperienceBean != null) {
                id = educationExperienceBean.getId();
                delete.setVisibility(View.VISIBLE);
                education = educationExperienceBean.getEducation();
                // Maps each of the eight known codes to its label, the reverse of the dialog
                // mapping in onViewClicked. A code outside these eight leaves educationName null,
                // so the level field shows empty and save asks for a level again.
                switch (educationExperienceBean.getEducation()) {
                    case "unknown":
                        educationName = "未知";
                        break;
                    case "junior":
                        educationName = "初中及以下";
                        break;
                    case "juniorTechical":
                        educationName = "中专/中技";
                        break;
                    case "senior":
                        educationName = "高中";
                        break;
                    case "juniorCollege":
                        educationName = "大专";
                        break;
                    case "undergraduate":
                        educationName = "本科";
                        break;
                    case "master":
                        educationName = "硕士";
                        break;
                    case "phd":
                        educationName = "博士";
                        break;
                }
                tvCompanyName.setText(educationName);
                tvSchoolName.setText(educationExperienceBean.getSchool());
                // Both dates are shown as year-month-day, the same text the picker writes and the
                // save sends unchanged.
                tvStartName.setText(DateUtil.longToString(educationExperienceBean.getSchoolTimeStart(), "yyyy-MM-dd"));
                tvEndName.setText(DateUtil.longToString(educationExperienceBean.getSchoolTimeEnd(), "yyyy-MM-dd"));
                tvMajor.setText(educationExperienceBean.getMajor());
                // Any value other than "0" ticks the box. The flag is also set to 1 here, so it
                // matches the box.
                if (educationExperienceBean.getHaveStudyAbroadExperience().equals("0")) {
                    check.setChecked(false);

                } else {
                    check.setChecked(true);
                    haveStudyAbroadExperience = 1;
                }
            }
        }

        // Save validates in screen order (level, school, start, end, major) and stops with a toast
        // at the first empty field.
        baseTop.getTvEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> map = new HashMap<>();
                if (TextUtils.isEmpty(tvCompanyName.getText().toString())) {
                    ToastUtils.showToast("请选择学历");
                    return;
                }

                if (TextUtils.isEmpty(tvSchoolName.getText().toString())) {
                    ToastUtils.showToast("请填写学校名称");
                    return;
                }

                if (TextUtils.isEmpty(tvStartName.getText().toString())) {
                    ToastUtils.showToast("请选择入学时间");
                    return;
                }

                if (TextUtils.isEmpty(tvEndName.getText().toString())) {
                    ToastUtils.showToast("请选择毕业时间");
                    return;
                }

                if (TextUtils.isEmpty(tvMajor.getText().toString())) {
                    ToastUtils.showToast("请填写专业名称");
                    return;
                }

                if (id != 0) {
                    map.put("id", id);
                }

                // Sends the server code, not the label shown in the field. The dates go as the
                // field text in yyyy-MM-dd.
                map.put("education", education);
                map.put("school", tvSchoolName.getText().toString());
                map.put("schoolTimeStart", tvStartName.getText().toString());
                map.put("schoolTimeEnd", tvEndName.getText().toString());
                map.put("major", tvMajor.getText().toString());
                // Sent as the integer 0 or 1.
                map.put("haveStudyAbroadExperience", haveStudyAbroadExperience);

                mPresenter.getEducationExperience(map);

            }
        });
    }

    @Override
    protected void initEvent() {
        // Keeps haveStudyAbroadExperience in step with the box: 1 when checked, 0 when not.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    haveStudyAbroadExperience = 1;
                } else {
                    haveStudyAbroadExperience = 0;
                }
            }
        });
    }

    @Override
    protected EducationPresenter createPresenter() {
        return new EducationPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the school editor and 102 the major editor, both started in onViewClicked. The
        // text comes in the "content" extra, and resultCode is not checked.
        if (requestCode == 101 && data != null) {
            tvSchoolName.setText(data.getStringExtra("content"));
        } else if (requestCode == 102 && data != null) {
            tvMajor.setText(data.getStringExtra("content"));
        }
    }

    /**
     * Delete is not handled here; it has its own no-argument handler at the end of the class.
     */
    @OnClick({R.id.tvCompanyName, R.id.tvStartName, R.id.tvEndName, R.id.tvSchoolName, R.id.tvMajor, 2131362019})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvCompanyName:
                // The dialog lists the labels from ComViewUtils.getEducationList. The chosen label
                // goes straight into the field, and the switch turns it into the server code. A
                // label outside the eight cases still fills the field but leaves education
                // unchanged.
                List<String> list = ComViewUtils.getEducationList();
                DrinkDialog drinkDialog = new DrinkDialog(this, "选择学历", (String[]) list.toArray(new String[list.size()]));
                drinkDialog.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                    @Override
                    public void onDrink(String text) {
                        tvCompanyName.setText(text);
                        switch (text) {
                            case "未知":
                                education = "unknown";
                                break;
                            case "初中及以下":
                                education = "junior";
                                break;
                            case "中专/中技":
                                education = "juniorTechical";
                                break;
                            case "高中":
                                education = "senior";
                                break;
                            case "大专":
                                education = "juniorCollege";
                                break;
                            case "本科":
                                education = "undergraduate";
                                break;
                            case "硕士":
                                education = "master";
                                break;
                            case "博士":
                                education = "phd";
                                break;
                        }
                    }
                });

                // The dialog is shown as a custom XPopup.
                new XPopup.Builder(this).
                        asCustom(drinkDialog)
                        .show();

                break;
            case R.id.tvStartName:
                initTimePicker(tvStartName, "入学时间");
                break;

            case R.id.tvEndName:
                initTimePicker(tvEndName, "毕业时间");
                break;

            case R.id.tvSchoolName:
                // The editor receives a title, the current text and a hint; request code 101
                // routes its answer to the school field.
                bundle.putString("title", "学校名称");
                bundle.putString("name", tvSchoolName.getText().toString());
                bundle.putString("hintName", "学校名称");
                startActivity(EditUserNameActivity.class, bundle, 101);
                break;

            case R.id.tvMajor:
                bundle.putString("title", "所学专业");
                bundle.putString("name", tvMajor.getText().toString());
                bundle.putString("hintName", "专业名称");
                // Passes maxLength 30 to the editor; the school editor gets no such value.
                bundle.putInt("maxLength", 30);
                startActivity(EditUserNameActivity.class, bundle, 102);
                break;

            default:
                break;
        }
    }

    // A new picker is built on every call so it writes into the given field and starts at its date
    private void initTimePicker(EditText editText, String title) {
        // Shows year, month and day columns and starts at the date parsed from the field. The pick
        // is written back as yyyy-MM-dd, the same format the field is parsed with, so reopening
        // starts at the last choice.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String format = DateUtil.dateToString(date, "yyyy-MM-dd");
                editText.setText(format);
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setLayoutRes(R.layout.birthday_custom_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSure = v.findViewById(R.id.tvSure);
                        TextView tvCancel = v.findViewById(R.id.tvCancel);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the selection to onTimeSelect before the picker
                                // closes. Cancel closes it without touching the field.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(5)
                .setDate(DateUtil.getCalenar(editText.getText().toString(), "yyyy-MM-dd"))
                .setTextColorCenter(Color.parseColor("#ff4329"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setSubCalSize(14)
                .setTitleText(title)
                .setLineSpacingMultiplier((float) 3.5)
                .setLabel("年", "月", "日", "", "", "")
                .setContentTextSize(16)
                .isAlphaGradient(true)
                .build();
        pvCustomTime.show();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_education;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void getEducationSuccess(Entity entity) {
        // Posts a DirectEvent so subscribers learn of the change before the screen finishes; the
        // returned entity is not used.
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }

    @Override
    public void deleteEducationSuccess() {
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sends only the id. The id is set only in edit mode, which is also the only mode where the
     * button is shown.
     */
    @OnClick(R.id.delete)
    public void onViewClicked() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.deleteEducation(map);
    }
}
