/*
 * Hosts a five-tab bottom bar over a frame container and keeps one fragment per tab in a fixed
 * list whose order matches tab positions 0 to 4. Tab clicks and RxMain events from RxBus both end
 * in switchLab. switchLab resets all icons and labels, highlights the chosen tab, sets the
 * status-bar font through immersionBar and hands the fragment to switchFragment. Fragments are
 * hidden and shown rather than replaced, and currentFragment tracks the visible one. The RxBus
 * subscription is held in a CompositeDisposable that is cleared in onDestroy, and a second back
 * press within two seconds exits.
 */
package com.ixmenix.hr.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseFragment;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.helper.PermissionHelper;
import com.ixmenix.baselib.utils.DownLoadApk;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.RxbusObserver;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.bean.RxMain;
import com.ixmenix.hr.android.module.course.CourseFragment;
import com.ixmenix.hr.android.module.encyclopedia.EncyclopediaFragment;
import com.ixmenix.hr.android.module.home.HomeFragment;
import com.ixmenix.hr.android.module.mine.MyFragment;
import com.ixmenix.hr.android.module.talent.TaskFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseMvpActivity {


    @BindView(R.id.iv_home)
    AppCompatImageView ivHome;
    @BindView(R.id.tvLabHome)
    AppCompatTextView tvLabHome;
    @BindView(R.id.ll_home)
    LinearLayoutCompat llHome;
    @BindView(R.id.iv_course)
    AppCompatImageView ivCourse;
    @BindView(R.id.tvLabOrder)
    TextView tvLabOrder;
    @BindView(R.id.ll_course)
    LinearLayout llCourse;
    @BindView(R.id.iv_policy)
    AppCompatImageView ivPolicy;
    @BindView(R.id.tvLabPolicy)
    TextView tvLabPolicy;
    @BindView(R.id.ll_policy)
    LinearLayout llPolicy;
    @BindView(R.id.iv_talent)
    AppCompatImageView ivTalent;
    @BindView(R.id.tvLabTalent)
    TextView tvLabTalent;
    @BindView(R.id.ll_talent)
    LinearLayout llTalent;
    @BindView(R.id.iv_lecture)
    AppCompatImageView ivLecture;
    @BindView(R.id.tvLabMine)
    TextView tvLabMine;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.layout_frame)
    FrameLayout layoutFrame;

    @BindView(R.id.layout_bottom)
    LinearLayoutCompat layoutBottom;

    /**
     * Index i holds the fragment for tab position i, and switchLab relies on this order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Records the last position passed to switchLab; initView reads it while it is still 0 to pick
     * the first fragment.
     */
    private int index = 0;
    private Fragment currentFragment;
    private int initColor;
    private int selectColor;
    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate, so the value is already in place for anything the base
        // class does during that call.
        statusBar = 2;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts the RxBus subscription; each RxMain event calls switchLab with its position.
        obserable();
        initColor = ContextCompat.getColor(HomeActivity.this,R.color.color_888888);
        selectColor = ContextCompat.getColor(HomeActivity.this,R.color.color_E5233F);

        fragments.add(new HomeFragment());
        fragments.add(new CourseFragment());
        fragments.add(new EncyclopediaFragment());
        fragments.add(new TaskFragment());
        fragments.add(new MyFragment());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After a restore, the fragment manager has put the old tab fragments back into
        // layout_frame. Removing them in this same transaction stops them stacking under the fresh
        // instances added next.
        if (savedInstanceState != null) {
            // Fragments restored into the container by the manager are replaced by the new list.
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored != null && restored.getId() == R.id.layout_frame) {
                    transaction.remove(restored);
                }
            }
        }
        // Only the first tab's fragment is added here; switchFragment adds each other fragment the
        // first time its tab is chosen.
        transaction.add(R.id.layout_frame, currentFragment = fragments.get(index));
        transaction.commit();
        // currentFragment already equals fragments.get(0), so switchFragment does nothing here.
        // This call only sets tab 0's highlight and status-bar style.
        switchLab(0);
        setSwipeBackEnable(false);
        checkPermission();
    }

    private void checkPermission(){
        PermissionHelper.requestStorage(this, new PermissionHelper.PermissionCallBack() {
            @Override
            public void haveAlreadyGained() {
            }

            @Override
            public void noAlreadyGained() {

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode 18 ends handling before the request code is checked, so it also skips the
        // install for request 10086.
        if (resultCode==18)
            return;

        if (requestCode == 10086) {
            DownLoadApk.install(this);
        }
    }

    /**
     * The ids map to positions in the same order as the fragments list: ll_home 0, ll_course 1,
     * ll_policy 2, ll_talent 3, ll_mine 4.
     */
    @OnClick({R.id.ll_home, R.id.ll_course, R.id.ll_policy, R.id.ll_talent, R.id.ll_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                switchLab(0);
                break;
            case R.id.ll_course:
                switchLab(1);
                break;
            case R.id.ll_policy:
                switchLab(2);
                break;
            case R.id.ll_talent:
                switchLab(3);
                break;
            case R.id.ll_mine:
                switchLab(4);
                break;
        }
    }

    /**
     * Clears every icon's selected state and label colour first, so a valid position leaves
     * exactly one tab highlighted. A position outside 0 to 4 leaves all tabs unselected and then
     * fails in fragments.get with IndexOutOfBoundsException.
     */
    public void switchLab(int lab) {
        ivHome.setSelected(false);
        ivCourse.setSelected(false);
        ivLecture.setSelected(false);
        ivPolicy.setSelected(false);
        ivTalent.setSelected(false);

        tvLabHome.setTextColor(initColor);
        tvLabOrder.setTextColor(initColor);
        tvLabPolicy.setTextColor(initColor);
        tvLabMine.setTextColor(initColor);
        tvLabTalent.setTextColor(initColor);

        this.index = lab;

        // Only tab 0 asks for a light status-bar font; the other four ask for a dark font.
        switch (lab) {
            case 0:
                immersionBar.fitsSystemWindows(false)
                        .navigationBarEnable(false) // 是否可以修改导航栏颜色，默认为true
                        .statusBarDarkFont(false).init();
                ivHome.setSelected(true);
                tvLabHome.setTextColor(selectColor);
                break;
            case 1:
                immersionBar.fitsSystemWindows(false)
                        .navigationBarEnable(false) // 是否可以修改导航栏颜色，默认为true
                        .statusBarDarkFont(true).init();
                ivCourse.setSelected(true);
                tvLabOrder.setTextColor(selectColor);
                break;
            case 2:
                immersionBar.fitsSystemWindows(false)
                        .navigationBarEnable(false) // 是否可以修改导航栏颜色，默认为true
                        .statusBarDarkFont(true).init();
                ivPolicy.setSelected(true);
                tvLabPolicy.setTextColor(selectColor);
                break;
            case 3:
                immersionBar.fitsSystemWindows(false)
                        .navigationBarEnable(false) // 是否可以修改导航栏颜色，默认为true
                        .statusBarDarkFont(true).init();
                ivTalent.setSelected(true);
                tvLabTalent.setTextColor(selectColor);
                break;
            case 4:
                immersionBar.fitsSystemWindows(false)
                        .navigationBarEnable(false) // 是否可以修改导航栏颜色，默认为true
                        .statusBarDarkFont(true).init();
                ivLecture.setSelected(true);
                tvLabMine.setTextColor(selectColor);
                break;
        }
        switchFragment(fragments.get(lab));
    }

    /**
     * Passing the fragment that is already current does nothing, so re-tapping the active tab or
     * re-sending its position fires no onTabSelectCallBack. A fragment's first visit adds it to
     * layout_frame; later visits only show it.
     */
    private void switchFragment(Fragment frg) {
        if (currentFragment != frg) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!frg.isAdded()) {
                transaction.hide(currentFragment).add(R.id.layout_frame, frg).show(frg);
            } else {
                transaction.hide(currentFragment).show(frg);
            }
            // onTabSelectCallBack runs while the transaction is still uncommitted. The cast needs
            // every tab fragment to extend BaseFragment, or it throws ClassCastException.
            currentFragment = frg;
            ((BaseFragment) currentFragment).onTabSelectCallBack();
            // commitAllowingStateLoss does not throw when the activity state is already saved, for
            // example when an RxBus event arrives after onSaveInstanceState. The tab change can
            // then be lost if the activity is recreated.
            transaction.commitAllowingStateLoss();
        }
    }

    private CompositeDisposable disposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes the RxBus subscription, so later events no longer call switchLab on
        // this destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
        }
    }

    private void obserable() {
        disposable = new CompositeDisposable();
        RxBus.getDefault().toObserverable(RxMain.class)
                .subscribe(new RxbusObserver<RxMain>() {
                    @Override
                    public void onRxNext(RxMain mine) {
                        switchLab(mine.getPosition());
                    }

                    @Override
                    public void onRxSubscribe(Disposable disposable) {
                        // The parameter shadows the field, so the field is reached through
                        // HomeActivity.this.
                        HomeActivity.this.disposable.add(disposable);
                    }
                });
    }

    /**
     * Starts at 0, so on a real clock the first press always takes the toast branch.
     */
    private long lastTime = 0;
    private static final long KEY_DELAY_TIME = 2000;

    @Override
    public void onBackPressed() {
        // Presses at 5000 and 6500 ms are 1500 apart, under 2000, so the activity finishes. At
        // 5000 and 7500 the gap is 2500, so the toast shows again and lastTime moves to 7500.
        if (System.currentTimeMillis() - lastTime < KEY_DELAY_TIME) {
            super.onBackPressed();
            finish();
        } else {
            ToastUtils.showToast("再按一次退出");
            lastTime = System.currentTimeMillis();
        }
    }



    private void initTBS() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
