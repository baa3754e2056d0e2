/*
 * Collects a new organization's name, contact person, phone and introduction, stops at the first
 * empty one with a message, and otherwise passes all four to RecNewOrgPresenter. When the
 * presenter reports success, the screen shows a message, returns RESULT_OK to whoever started it
 * and closes itself.
 */
package com.ixmenix.hr.android.module.mine.org.create;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.BottomView;

/**
 * 提交新企业信息
 */
public class RecNewOrgActivity extends BaseMvpActivity<RecNewOrgContract.Presenter> implements RecNewOrgContract.IView {

    @BindView(R.id.editOrgName)
    AppCompatEditText editOrgName;
    @BindView(R.id.editContactName)
    AppCompatEditText editContactName;
    @BindView(R.id.editPhone)
    AppCompatEditText editPhone;
    @BindView(R.id.editIntro)
    AppCompatEditText editIntro;
    @BindView(R.id.btnUpload)
    BottomView btnUpload;

    @Override
    protected RecNewOrgPresenter createPresenter() {
        return new RecNewOrgPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up every annotated id in the window's view tree and throws if any is
        // missing, so the layout must already be set when this runs. It also wires btnUpload to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.btnUpload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnUpload:
                // Fields are checked in screen order and the first empty one ends the click, so
                // only one message shows at a time. Text made only of spaces has a nonzero length
                // and passes.
                String orgName = editOrgName.getText().toString();
                if (TextUtils.isEmpty(orgName)) {
                    showMsg("企业名称不能为空");
                    return;
                }
                String contactName = editContactName.getText().toString();
                if (TextUtils.isEmpty(contactName)) {
                    showMsg("联系人不能为空");
                    return;
                }
                String phone = editPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showMsg("联系电话不能为空");
                    return;
                }
                String intro = editIntro.getText().toString();
                if (TextUtils.isEmpty(intro)) {
                    showMsg("企业介绍不能为空");
                    return;
                }
                // Reached only when all four strings are non-empty; the outcome comes back later
                // through createRecNewOrgSuccess.
                mPresenter.createRecNewOrg(orgName, contactName, phone, intro);
                break;
            default:
                break;
        }
    }

    @Override
    public void createRecNewOrgSuccess(Object data) {
        showMsg("上传成功");
        // Tells a caller that started this screen for a result that the submission went through,
        // before the screen closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_rec_new_org;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
