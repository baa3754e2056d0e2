/*
 * Privacy settings screen with two switches that toggle the personalView and enterpriseView flags.
 * initView reads the SelfDetailBean passed as the "userInfo" parcelable and sets each switch from
 * it. initEvent attaches listeners that send each change to SecretPresenter.editVisible as a
 * one-entry map. When the presenter reports success, a DirectEvent is posted on the default
 * EventBus for other subscribers.
 */
package com.ixmenix.hr.android.module.hrdirect.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.SelfDetailBean;
import com.ixmenix.hr.android.event.DirectEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SecretActivity extends BaseMvpActivity<SecretPresenter> implements SecretContract.IView {


    @BindView(R.id.bt_switch)
    Switch btSwitch;
    @BindView(R.id.btCompanySwitch)
    Switch btCompanySwitch;
    private SelfDetailBean selfDetailBean;

    @Override
    protected int contentResId() {
        return R.layout.activity_secret;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mBundleExtra comes from the base activity; without it, or without a "userInfo" entry,
        // both switches keep their layout defaults.
        if (mBundleExtra != null) {
            selfDetailBean = mBundleExtra.getParcelable("userInfo");
        }
        if (selfDetailBean != null) {

            // If the change listeners were already attached when these setChecked calls run,
            // restoring state would send edit requests; here they are attached later, in
            // initEvent.
            if (selfDetailBean.isPersonalView()) {
                btSwitch.setChecked(true);
            } else {
                btSwitch.setChecked(false);
            }

            if (selfDetailBean.isEnterpriseView()) {
                btCompanySwitch.setChecked(true);
            } else {
                btCompanySwitch.setChecked(false);
            }
        }
    }

    @Override
    protected void initEvent() {
        btSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle sends only its own key, with "1" for on and "0" for off as strings;
                // for example, turning this switch off sends {personalView="0"} and nothing about
                // enterpriseView.
                if (isChecked) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("personalView", "1");
                    mPresenter.editVisible(params);
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("personalView", "0");
                    mPresenter.editVisible(params);
                }
            }
        });

        btCompanySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    HashMap<String, Object> params = new HashMap<>();
                    // Same scheme as the personal switch, keyed by enterpriseView.
                    params.put("enterpriseView", "1");
                    mPresenter.editVisible(params);
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("enterpriseView", "0");
                    mPresenter.editVisible(params);
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected SecretPresenter createPresenter() {
        return new SecretPresenter();
    }

    @Override
    protected View loadingStatusView() {
        // Returning null gives the base activity no view for loading or status display.
        return null;
    }

    @Override
    public void editVisibleSuccess(Entity info) {
        // The returned Entity is not read; success only triggers the event.
        EventBus.getDefault().post(new DirectEvent());
    }
}
