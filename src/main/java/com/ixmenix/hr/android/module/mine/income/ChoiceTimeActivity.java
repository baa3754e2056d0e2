/*
 * Lets the user pick a start date and an end date, each on a year-month-day wheel that stops at
 * today, and returns both to the caller as yyyy-MM-dd strings. Tapping either field builds a new
 * picker whose confirmed selection is written into that field. The top bar's end view checks that
 * both fields are filled, then puts them in the result intent as startDate and endDate with
 * RESULT_OK and finishes. The activity has no presenter, and onCreate binds the views with
 * ButterKnife after the base onCreate.
 */
package com.ixmenix.hr.android.module.mine.income;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

import java.util.Date;

public class ChoiceTimeActivity extends BaseMvpActivity {


    @BindView(R.id.tvStartName)
    EditText tvStartName;
    @BindView(R.id.tvEndName)
    EditText tvEndName;
    @BindView(R.id.base_top)
    BaseTopView baseTop;
    /**
     * Always refers to the picker opened last, since every field tap builds a new one and replaces
     * it here.
     */
    private TimePickerView pvCustomTime;

    @Override
    protected void initView(Bundle savedInstanceState) {
        baseTop.getTvEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is only checked for being non-empty, and the first empty one stops
                // the return with its own toast.
                if (TextUtils.isEmpty(tvStartName.getText().toString())) {
                    ToastUtils.showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(tvEndName.getText().toString())) {
                    ToastUtils.showToast("请选择结束时间");
                    return;
                }
                // Both values are the field texts exactly as the picker wrote them, in yyyy-MM-dd
                // form.
                Intent intent = new Intent();
                intent.putExtra("startDate", tvStartName.getText().toString());
                intent.putExtra("endDate", tvEndName.getText().toString());
                /* 调用setResult方法表示我将Intent对象返回给之前的那个Activity，这样就可以在onActivityResult方法中得到Intent对象， */
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated fields and the click handler to the views in this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        // No presenter is used; all of the logic stays in this activity.
        return null;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_choice_time;
    }

    @Override
    protected void initEvent() {

    }


    @OnClick({R.id.tvStartName, R.id.tvEndName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStartName:
                // The chosen field is passed along so that the picker's selection is written
                // straight back into it.
                initTimePicker(tvStartName, "请选择开始时间");
                break;
            case R.id.tvEndName:
                initTimePicker(tvEndName, "请选择结束时间");
                break;
        }
    }

    private void initTimePicker(TextView textView, String str) {

        // The picker shows only year, month and day wheels, with no lower bound and an upper bound
        // of the current time, so a future date cannot be chosen. Its layout comes from
        // birthday_custom_date, which supplies its own confirm and cancel buttons.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The selected Date is formatted as year-month-day, dropping the time of day.
                String simpleTime = DateUtil.dateToString(date, "yyyy-MM-dd");

                textView.setText(simpleTime);
            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setLayoutRes(R.layout.birthday_custom_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the picker's built-in buttons, so they have
                        // to be wired up here or the picker could not be confirmed or closed.
                        TextView tvSure = (TextView) v.findViewById(R.id.tvSure);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker call onTimeSelect with the current
                                // wheel value; only after that is the picker dismissed.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without calling onTimeSelect, so the
                                // field keeps its previous text.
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
                .setTitleText(str)
                .setLineSpacingMultiplier(3.5f)
                .setLabel("年", "月", "日", "", "", "")
                .setContentTextSize(16)
                .isAlphaGradient(true)
                .build();
        pvCustomTime.show();
    }
}
