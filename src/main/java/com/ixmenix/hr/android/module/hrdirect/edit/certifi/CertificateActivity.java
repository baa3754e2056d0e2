/*
 * Lets the user add, edit or delete one certificate entry made of a name and a year-month obtain
 * date. When the launch bundle carries a "certificate" parcelable, the screen opens in edit mode:
 * it fills the fields, keeps the entry's id and shows the delete button. The name is edited on a
 * separate screen whose text comes back through onActivityResult. The date comes from a cached
 * month picker that also sets mRealTime. Save and delete go to the presenter as maps, and either
 * success posts a DirectEvent and closes the screen.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.certifi;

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
import com.ixmenix.hr.android.bean.CertificateBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.event.DirectEvent;
import com.ixmenix.hr.android.module.mine.info.EditUserNameActivity;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CertificateActivity extends BaseMvpActivity<CertificatePresenter> implements CertificateContract.IView {
    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.tvProjectName)
    EditText tvProjectName;
    @BindView(R.id.tvStartName)
    EditText tvStartName;
    @BindView(R.id.delete)
    TextView delete;
    private TimePickerView pvCustomTime;
    /**
     * Date sent to the server as year-month-day. Edit mode fills it from the stored entry and the
     * picker replaces it, while the field itself shows year/month.
     */
    private String mRealTime;
    /**
     * Server id of the entry being edited. It stays 0 for a new entry, and 0 is what keeps the id
     * key out of the save map.
     */
    private int id;
    CertificateBean certificateBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity; those fields stay null
        // until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 102 belongs to the name editor started in onViewClicked, and the text comes
        // back in the "content" extra. resultCode is not checked, so any returned intent with data
        // replaces the name.
        if (requestCode == 102 && data != null) {
            tvProjectName.setText(data.getStringExtra("content"));
        }
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tvProjectName, R.id.tvStartName, R.id.delete})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvProjectName:
                // The editor gets its title, the current text and a hint through the bundle, and
                // its answer returns under request code 102.
                bundle.putString("title", "证书名称");
                bundle.putString("name", tvProjectName.getText().toString());
                bundle.putString("hintName", "证书名称");
                startActivity(EditUserNameActivity.class, bundle, 102);
                break;
            case R.id.tvStartName:
                initTimePicker(tvStartName, "选择获得时间");
                break;

            case R.id.delete:
                // Delete sends only the id. The button is shown only in edit mode, where id was
                // taken from the entry.
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", id);
                mPresenter.delete(map);
                break;
        }
    }

    private void initTimePicker(TextView textView, String title) {
        // The picker is built once and reused, so its listener keeps writing into the field passed
        // on the first call; later calls only show it again. tvStartName is the only caller.
        if (null == pvCustomTime) {
            // Only the year and month columns are shown, and the range ends at the current time,
            // so no future month can be picked; the start of the range is left open.
            pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The field shows year/month while mRealTime keeps a full date for the server.
                    // For example, picking March 2021 shows 2021/03 and stores 2021-03- followed
                    // by the day part of the picked Date.
                    String format = DateUtil.dateToString(date, "yyyy/MM");
                    mRealTime = DateUtil.dateToString(date, "yyyy-MM-dd");
                    textView.setText(format);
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
                                    // returnData hands the selection to onTimeSelect before the
                                    // picker closes. Cancel only dismisses it, leaving the field
                                    // and mRealTime as they were.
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
                    }).setType(new boolean[]{true, true, false, false, false, false})
                    .setItemVisibleCount(5)
                    .setRangDate(null, DateUtil.getCalenar(System.currentTimeMillis()))
                    .setTextColorCenter(Color.parseColor("#ff4329"))
                    .setTextColorOut(Color.parseColor("#999999"))
                    .setSubCalSize(14)
                    .setTitleText(title)
                    .setLineSpacingMultiplier((float) 3.5)
                    .setLabel("年", "月", "", "", "", "")
                    .setContentTextSize(16)
                    .isAlphaGradient(true)
                    .build();
        }
        pvCustomTime.show();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_certificate;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Edit mode depends on the "certificate" parcelable. Without it every field starts empty,
        // delete stays hidden and id stays 0.
        if (mBundleExtra != null) {
            certificateBean = mBundleExtra.getParcelable("certificate");
            if (certificateBean != null) {
                delete.setVisibility(View.VISIBLE);
                tvProjectName.setText(certificateBean.getName());
                id = certificateBean.getId();
                tvStartName.setText(DateUtil.longToString(certificateBean.getObtainTime(), "yyyy/MM"));
                // mRealTime is filled here so that an unchanged date can still be saved; without
                // this line a save in edit mode would send a null obtainTime.
                mRealTime = DateUtil.longToString(certificateBean.getObtainTime(), "yyyy-MM-dd");
            }
        }
        baseTop.getTvEnd().setOnClickListener((view) -> {
            if (TextUtils.isEmpty(tvProjectName.getText().toString())) {
                ToastUtils.showToast("请填写获得的证书名称");
                return;
            }

            // This check looks at the displayed text, while the value sent as obtainTime is
            // mRealTime.
            if (TextUtils.isEmpty(tvStartName.getText().toString())) {
                ToastUtils.showToast("请选择获得时间");
                return;
            }

            HashMap<String, Object> map = new HashMap<>();
            if (id != 0) {
                map.put("id", id);
            }
            map.put("name", tvProjectName.getText().toString());
            map.put("obtainTime", mRealTime);
            // The result of the save arrives in getCertificateSuccess.
            mPresenter.getCertificate(map);
        });
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected CertificatePresenter createPresenter() {
        return new CertificatePresenter();
    }

    @Override
    public void getCertificateSuccess(Entity entity) {
        // Posts a DirectEvent so its subscribers can react to the saved change before this screen
        // finishes. The returned entity is not used.
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }

    @Override
    public void deleteCertificateSuccess() {
        // Same notification as after a save, then the screen closes.
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }
}
