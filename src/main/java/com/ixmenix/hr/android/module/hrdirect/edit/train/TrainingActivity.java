/*
 * Edits or creates one training record. When started with a TrainingExperienceBean under "train",
 * it fills the form and shows the delete button; otherwise it starts blank with id 0. The
 * organisation and description fields open EditUserNameActivity and take the text back in
 * onActivityResult, while the two date fields open a year-month-day picker. Saving runs from the
 * top bar's end button: it checks every field and then passes a parameter map to TrainPresenter.
 * Delete sends only the id. On either success the activity posts a DirectEvent and finishes.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.train;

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
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.TrainingExperienceBean;
import com.ixmenix.hr.android.event.DirectEvent;
import com.ixmenix.hr.android.module.mine.info.EditUserNameActivity;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class TrainingActivity extends BaseMvpActivity<TrainPresenter> implements TrainContract.IView {

    @Override
    protected int contentResId() {
        return R.layout.activity_train;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mBundleExtra comes from the base activity. With no bundle or no "train" bean, id stays 0
        // and the delete button is left as the layout declares it.
        if (mBundleExtra != null) {
            projectExperienceBean = mBundleExtra.getParcelable("train");
            if (projectExperienceBean != null) {
                delete.setVisibility(View.VISIBLE);
                id = projectExperienceBean.getId();
                tvProjectName.setText(projectExperienceBean.getName());
                // The bean stores start and end times as longs. They are shown as yyyy-MM-dd text,
                // the same form the picker writes and the save request sends.
                tvStartName.setText(DateUtil.longToString(projectExperienceBean.getStartTime(), "yyyy-MM-dd"));
                tvEndName.setText(DateUtil.longToString(projectExperienceBean.getEndTime(), "yyyy-MM-dd"));
                tvContent.setText(projectExperienceBean.getDescription());
            }
        }
        baseTop.getTvEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> params = new HashMap<>();
                // Checks run in the order name, start, end, description and stop at the first
                // empty field with a toast. So only one message shows per tap, and nothing is sent
                // until all four fields are filled.
                if (TextUtils.isEmpty(tvProjectName.getText().toString())) {
                    ToastUtils.showToast("请输入培训机构名称");
                } else if (TextUtils.isEmpty(tvStartName.getText().toString())) {
                    ToastUtils.showToast("请选择开始时间");
                } else if (TextUtils.isEmpty(tvEndName.getText().toString())) {
                    ToastUtils.showToast("请选择结束时间");
                } else if (TextUtils.isEmpty(tvContent.getText().toString())) {
                    ToastUtils.showToast("请填写培训课程的相关描述");
                } else {
                    // An id of 0 marks a record not loaded from the bundle, so the key is left
                    // out; a loaded record's id goes along with the fields.
                    if (id != 0) {
                        params.put("id", id);
                    }
                    params.put("name", tvProjectName.getText().toString());
                    // Dates go out as the yyyy-MM-dd strings shown in the fields, not as the longs
                    // held by the bean.
                    params.put("startTime", tvStartName.getText().toString());
                    params.put("endTime", tvEndName.getText().toString());
                    params.put("description", tvContent.getText().toString());
                    mPresenter.getTrain(params);
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes match those set in onViewClicked: 101 returns the organisation text and
        // 102 the description. A null Intent leaves the field unchanged, and resultCode is not
        // checked.
        if (requestCode == 101 && data != null) {
            tvProjectName.setText(data.getStringExtra("content"));
        } else if (requestCode == 102 && data != null) {
            tvContent.setText(data.getStringExtra("content"));
        }
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.tvProjectName)
    EditText tvProjectName;
    @BindView(R.id.tvStartName)
    EditText tvStartName;
    @BindView(R.id.tvEndName)
    EditText tvEndName;
    @BindView(R.id.tvContent)
    EditText tvContent;
    @BindView(R.id.delete)
    TextView delete;
    /**
     * Holds the most recently built picker. The sure and cancel buttons in its layout act through
     * this field, so it must be assigned before show.
     */
    private TimePickerView pvCustomTime;
    private TrainingExperienceBean projectExperienceBean;
    /**
     * Stays 0 until a bean is loaded. It decides whether save includes an id, and it is the id
     * that delete sends.
     */
    private int id = 0;

    @OnClick({R.id.tvProjectName, R.id.tvStartName, R.id.tvEndName, R.id.tvContent, R.id.delete})
    public void onViewClicked(View view) {
        // One Bundle serves both editor launches; the date and delete cases leave it unused.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvProjectName:
                bundle.putString("title", "培训机构");
                bundle.putString("name", tvProjectName.getText().toString());
                bundle.putString("hintName", "培训机构");
                // The organisation editor is passed a limit of 30 and the description editor 120.
                bundle.putInt("maxLength", 30);
                startActivity(EditUserNameActivity.class, bundle, 101);
                break;
            case R.id.tvStartName:
                initTimePicker(tvStartName, "请选择开始时间");
                break;
            case R.id.tvEndName:
                initTimePicker(tvEndName, "请选择结束时间");
                break;
            case R.id.tvContent:
                bundle.putString("title", "培训课程");
                bundle.putString("name", tvContent.getText().toString());
                bundle.putString("hintName", "培训课程的相关描述");
                bundle.putInt("maxLength", 120);
                startActivity(EditUserNameActivity.class, bundle, 102);
                break;
            case R.id.delete:
                HashMap<String, Object> map = new HashMap<>();
                // Sends whatever id currently holds; initView makes the delete button visible only
                // when a bean was loaded.
                map.put("id", id);
                mPresenter.delete(map);
                break;
        }

    }

    /**
     * Builds a new picker on every call, bound to the given field, so the start and end fields
     * each get their own title and write target.
     */
    private void initTimePicker(TextView textView, String title) {
        // The type flags show only the year, month and day wheels. The range has no lower bound
        // and ends at the current time, so future dates cannot be picked.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateUtil.dateToString(date, "yyyy-MM-dd");
                // textView is captured by the listener, so the chosen date lands in the field that
                // opened this picker.
                textView.setText(time);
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
                            public void onClick(View view) {
                                // returnData fires onTimeSelect with the current wheel value
                                // before the dialog is dismissed; cancel dismisses without
                                // writing.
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

        pvCustomTime.show();
    }

    @Override
    protected TrainPresenter createPresenter() {
        return new TrainPresenter();
    }

    @Override
    public void getTrainSuccess(Entity t) {
        // Posts a DirectEvent on the default bus for any subscriber before closing; the entity
        // returned by the save is not used.
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }

    @Override
    public void deleteSuccess() {
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and wires onViewClicked, so any use of those fields
        // must come after this call.
        ButterKnife.bind(this);
    }

}
