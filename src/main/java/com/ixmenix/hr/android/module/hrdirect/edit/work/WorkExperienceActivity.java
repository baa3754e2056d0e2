/*
 * Implements a screen for adding or editing one work-experience entry. When a WorkExperienceBean
 * arrives under the "work" extra, its fields fill the form and the delete button is shown. Text
 * fields open EditUserNameActivity and get their values back through onActivityResult. Date fields
 * use a picker, and the industry field uses a dialog fed by options that loadData requests. Saving
 * first checks the fields, then sends a map to the presenter; a successful save or delete posts a
 * DirectEvent and closes the screen.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.work;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.OptionBean;
import com.ixmenix.hr.android.bean.WorkExperienceBean;
import com.ixmenix.hr.android.event.DirectEvent;
import com.ixmenix.hr.android.module.mine.info.EditUserNameActivity;
import com.ixmenix.hr.android.view.DrinkDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkExperienceActivity extends BaseMvpActivity<WorkExperiencePresenter> implements WorkExperienceContract.IView {

    @BindView(R.id.tvCompanyName)
    EditText tvCompanyName;
    @BindView(R.id.tvPostName)
    EditText tvPostName;
    @BindView(R.id.tvStartName)
    EditText tvStartName;
    @BindView(R.id.tvEndName)
    EditText tvEndName;
    @BindView(R.id.tvIndustry)
    EditText tvIndustry;
    @BindView(R.id.tvMoney)
    EditText tvMoney;
    @BindView(R.id.tvContent)
    EditText tvContent;
    /**
     * Non-null only when an existing entry was passed in, which switches the form into edit mode.
     */
    WorkExperienceBean experienceBean;
    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.delete)
    TextView delete;
    private TimePickerView pvCustomTime;
    /**
     * Stays 0 for a new entry; it is set only from a passed bean, and the save map includes "id"
     * only when it is non-zero.
     */
    private int id;
    /**
     * Null until getOptionsSuccess runs; the industry click handler checks it before building the
     * dialog.
     */
    List<String> industryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handlers through
        // WorkExperienceActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_workexperience;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            // A missing "work" extra leaves experienceBean null, so the form stays empty for a new
            // entry.
            experienceBean = mBundleExtra.getParcelable("work");
            if (experienceBean != null) {
                id = experienceBean.getId();
                // The delete button is revealed only here, so deleting is offered for an entry
                // that has an id.
                delete.setVisibility(View.VISIBLE);
                tvCompanyName.setText(experienceBean.getCompany());
                tvPostName.setText(experienceBean.getPosition());
                tvIndustry.setText(experienceBean.getIndustry());
                tvMoney.setText(experienceBean.getWorkingSalary());
                tvContent.setText(experienceBean.getWorkDescription());
                // Stored times are epoch-millisecond strings turned into yyyy-MM-dd for display;
                // Long.parseLong throws NumberFormatException on non-numeric text.
                if (!TextUtils.isEmpty(experienceBean.getWorkingTimeStart())) {
                    long startTime = Long.parseLong(experienceBean.getWorkingTimeStart());
                    tvStartName.setText(DateUtil.longToString(startTime, "yyyy-MM-dd"));
                }
                if (!TextUtils.isEmpty(experienceBean.getWorkingTimeEnd())) {
                    long endTime = Long.parseLong(experienceBean.getWorkingTimeEnd());
                    tvEndName.setText(DateUtil.longToString(endTime, "yyyy-MM-dd"));
                } else {
                    // An empty end time is shown as the "至今" placeholder, which the save handler
                    // later treats as no end date.
                    tvEndName.setText("至今");
                }

            }
        }
        // The save action lives on the top bar's end view; the checks run in form order, and most
        // of them show a toast and return at the first empty field.
        baseTop.getTvEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tvCompanyName.getText().toString())) {
                    ToastUtils.showToast("请填写公司名称");
                    return;
                }
                if (TextUtils.isEmpty(tvPostName.getText().toString())) {
                    ToastUtils.showToast("请填写职位名称");
                    return;
                }
                if (TextUtils.isEmpty(tvStartName.getText().toString())) {
                    ToastUtils.showToast("请填写入职时间");
                    return;
                }
                if (TextUtils.isEmpty(tvEndName.getText().toString())) {
                    ToastUtils.showToast("请输入离职时间");
                }
                if (TextUtils.isEmpty(tvIndustry.getText().toString())) {
                    ToastUtils.showToast("请选择所属行业");
                    return;
                }
                if (TextUtils.isEmpty(tvMoney.getText().toString())) {
                    ToastUtils.showToast("请输入真实薪资");
                    return;
                }
                if (TextUtils.isEmpty(tvContent.getText().toString())) {
                    ToastUtils.showToast("请描述你在该公司的主要工作内容以及突出的表现...");
                    return;
                }

                // Dates go out as the displayed yyyy-MM-dd text, not as the millisecond values
                // they were loaded from.
                HashMap<String, Object> map = new HashMap<>();
                if (id != 0) {
                    map.put("id", id);
                }
                map.put("company", tvCompanyName.getText().toString());
                map.put("position", tvPostName.getText().toString());
                map.put("workingTimeStart", tvStartName.getText().toString());
                // When the end field still shows "至今", the key is left out, so the request carries
                // no end date.
                if (!tvEndName.getText().toString().equals("至今")) {
                    map.put("workingTimeEnd", tvEndName.getText().toString());
                }
                map.put("workingSalary", tvMoney.getText().toString());
                map.put("workDescription", tvContent.getText().toString());
                map.put("industry", tvIndustry.getText().toString());
                // On success the presenter calls getWorkExperienceSuccess, which closes the
                // screen.
                mPresenter.getWorkExperience(map);
            }
        });

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        // Fetches the industry list up front so the industry dialog can open on the first tap.
        mPresenter.getOptions();
    }

    @Override
    protected WorkExperiencePresenter createPresenter() {
        return new WorkExperiencePresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


    /**
     * Each free-text field opens EditUserNameActivity with a title, its current value, a hint and
     * a length limit, under its own request code (101 to 104); onActivityResult uses that code to
     * choose the field that receives the result.
     */
    @OnClick({R.id.tvCompanyName, R.id.tvPostName, R.id.tvStartName, R.id.tvEndName, R.id.tvIndustry, R.id.tvMoney, R.id.tvContent})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvCompanyName:
                bundle.putString("title", "公司名称");
                bundle.putString("name", tvCompanyName.getText().toString());
                bundle.putString("hintName", "公司名称");
                bundle.putInt("maxLength", 30);
                startActivity(EditUserNameActivity.class, bundle, 101);
                break;
            case R.id.tvPostName:
                bundle.putString("title", "职位名称");
                bundle.putString("name", tvPostName.getText().toString());
                bundle.putString("hintName", "职位名称");
                bundle.putInt("maxLength", 30);
                startActivity(EditUserNameActivity.class, bundle, 102);
                break;
            case R.id.tvStartName:
                initTimePicker(tvStartName,"请选择入职时间");
                break;
            case R.id.tvEndName:
                initTimePicker(tvEndName,"请选择离职时间");
                break;
            case R.id.tvIndustry:
                // If the options have not arrived yet, this only asks for them again and shows
                // nothing; the user must tap again once getOptionsSuccess has filled the list.
                if (industryList == null) {
                    mPresenter.getOptions();
                    break;
                }
                // The dialog gets the industry names as an array, and the chosen name is written
                // straight into tvIndustry.
                DrinkDialog drinkDialog = new DrinkDialog(this, "请选择行业",industryList.toArray(new String[industryList.size()]));
                drinkDialog.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                    @Override
                    public void onDrink(String industry) {
                        tvIndustry.setText(industry);
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(drinkDialog)
                        .show();
                break;

            case R.id.tvMoney:
                bundle.putString("title", "当时月薪");
                bundle.putString("name", tvMoney.getText().toString());
                bundle.putString("hintName", "当时月薪");
                // Asks the editor for numeric input for the salary.
                bundle.putString("inputType", "number");
                bundle.putInt("maxLength", 30);
                startActivity(EditUserNameActivity.class, bundle, 103);
                break;
            case R.id.tvContent:
                bundle.putString("title", "工作描述");
                bundle.putString("name", tvContent.getText().toString());
                bundle.putString("hintName", "请描述你在该公司的主要工作内容以及突出的表现...");
                // The description allows 500 characters, compared with 30 for the other text
                // fields.
                bundle.putInt("maxLength", 500);
                startActivity(EditUserNameActivity.class, bundle, 104);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new picker on every call and writes the chosen date, as yyyy-MM-dd, into the given
     * view. The picker is kept in pvCustomTime because the confirm and cancel buttons in the
     * custom layout must reach it after build() returns.
     */
    private void initTimePicker(TextView view,String text) {
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String format = DateUtil.dateToString(date, "yyyy-MM-dd");
                view.setText(format);
            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setLayoutRes(R.layout.birthday_custom_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSure = v.findViewById(R.id.tvSure);
                        TextView tvCancel = v.findViewById(R.id.tvCancel);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the current wheel values, so
                                // it must run before dismiss or the selection is lost.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(5)
                .setRangDate(null, DateUtil.getCalenar(System.currentTimeMillis()))
                .setTextColorCenter(Color.parseColor("#ff4329"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setSubCalSize(14)
                .setTitleText(text)
                .setLineSpacingMultiplier(3.5f)
                .setLabel("年", "月", "日", "", "", "")
                .setContentTextSize(16)
                .isAlphaGradient(true)
                .build();
        pvCustomTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code updates only its own field; a return without an Intent leaves the
        // field unchanged.
        if (requestCode == 101 && data != null) {
            tvCompanyName.setText(data.getStringExtra("content"));
        } else if (requestCode == 102 && data != null) {
            tvPostName.setText(data.getStringExtra("content"));
        } else if (requestCode == 103 && data != null) {
            tvMoney.setText(data.getStringExtra("content"));
        } else if (requestCode == 104 && data != null) {
            tvContent.setText(data.getStringExtra("content"));
        }
    }

    @Override
    public void getWorkExperienceSuccess(Entity entity) {
        // Notifies DirectEvent subscribers on the default EventBus before closing.
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }

    @Override
    public void getOptionsSuccess(OptionBean data) {
        industryList = data.getIndustryList();
    }

    @Override
    public void deleteSuccess() {
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }

    @OnClick(R.id.delete)
    public void onViewClicked() {
        // Sends the id taken from the passed bean; the delete button is revealed only when a bean
        // was passed in.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id);
        mPresenter.delete(map);
    }
}
