/*
 * Lets the user pick one of three fixed identity options from a vertical list, sends the choice to
 * the presenter, and opens the home screen once the server accepts it. loadData fills the adapter
 * and highlights the remembered index. Item taps update both the adapter's highlight and
 * mCurrentPosition, which the login button later reads to pick the tag string passed to
 * mPresenter.setTag. The presenter answers through setTagSuccess, which marks the user as logged
 * in and starts HomeActivity in a cleared task. The back key is swallowed, so the choice cannot be
 * skipped.
 */
package com.ixmenix.hr.android.module.login.identity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.HomeActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.SelectIdentityAdapter;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.IdentityBean;

import java.util.ArrayList;
import java.util.List;

public class SelectIdentityActivity extends BaseMvpActivity<SelectIdentityPresenter> implements SelectIdentityContract.IView {

    @BindView(R.id.tvIdentity)
    AppCompatTextView tvIdentity;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_login)
    AppCompatTextView tvLogin;

    /**
     * Starts with no data; initView attaches it to the RecyclerView and loadData supplies the list
     * afterwards.
     */
    private SelectIdentityAdapter selectIdentityAdapter = new SelectIdentityAdapter(null);

    /**
     * Index into the adapter's data of the selected option; starting at 0 preselects the first
     * entry (tag "partner"), so submitting without a tap still sends a tag.
     */
    private int mCurrentPosition = 0;
    @Override
    protected int contentResId() {
        return R.layout.activity_select_identity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(selectIdentityAdapter);
    }

    @Override
    protected void initEvent() {
        selectIdentityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both updates are needed: the adapter uses its position to draw the highlight,
                // while onViewClicked reads mCurrentPosition.
                selectIdentityAdapter.setPosition(position);
                mCurrentPosition = position;
            }
        });
    }

    @Override
    protected void loadData() {
        List<IdentityBean> list = new ArrayList<>();
        list.add(new IdentityBean("HR","已经（或计划）从事人力资源工作的用户", R.mipmap.ic_hr_bg,"partner"));
        list.add(new IdentityBean("培训讲师","已经（或计划）从事课程开发或课程培训的用户", R.mipmap.ic_lecturer_bg,"lecturer"));
        list.add(new IdentityBean("个人用户","以上两类都不是", R.mipmap.ic_personal_bg,"user"));
        selectIdentityAdapter.setNewData(list);
        // Reapplies mCurrentPosition so the highlighted row matches the index that will be
        // submitted.
        selectIdentityAdapter.setPosition(mCurrentPosition);
    }

    @Override
    protected SelectIdentityPresenter createPresenter() {
        return new SelectIdentityPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        // Relies on loadData having filled the list; the fourth constructor argument of each
        // IdentityBean is its tag, so index 1 yields "lecturer".
        String tag = selectIdentityAdapter.getData().get(mCurrentPosition).getTagName();
        mPresenter.setTag(tag);
    }

    /**
     * Returning true consumes the back key so the user cannot leave without choosing; every other
     * key goes to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setTagSuccess(Entity registerBean) {
        // The login flag is set only after the server has accepted the tag.
        UserManager.getInstance().editLogin(true);
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes this and any earlier activities from the task,
        // so pressing back in HomeActivity does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
