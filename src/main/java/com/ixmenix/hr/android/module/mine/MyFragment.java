/*
 * Builds the "mine" profile screen: the user's points, income, favourite and purchase counts,
 * member badges, a grid of common functions and an unread-message badge. loadData asks the
 * presenter for three things, and the answers come back through showUserInfo,
 * getCommonFunctionsSuccess and getUnReadCountSuccess. Those callbacks fill the views and also
 * write identity, course count and read permission into the UserManager singleton. User info is
 * requested again when the fragment is shown after being hidden and on each RxEdit or
 * NewCollectEvent bus event, so the fragment registers with EventBus in initView and unregisters
 * in onDestroy. All clicks go through onViewClicked, and most of its cases open LoginActivity
 * instead of their own screen when the user is not logged in.
 */
package com.ixmenix.hr.android.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.HomeCategoryAdapter;
import com.ixmenix.hr.android.adapter.MemberListAdapter;
import com.ixmenix.hr.android.bean.CategoryBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.RxEdit;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.event.NewCollectEvent;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.message.MessageCenterActivity;
import com.ixmenix.hr.android.module.mine.buyrecord.MineBuyRecordActivity;
import com.ixmenix.hr.android.module.mine.collection.CollectionActivity;
import com.ixmenix.hr.android.module.mine.income.MineIncomeActivity;
import com.ixmenix.hr.android.module.mine.info.MineInfoActivity;
import com.ixmenix.hr.android.module.mine.servercenter.ServerCenterActivity;
import com.ixmenix.hr.android.module.mine.setting.SettingActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;
import com.ixmenix.hr.android.module.point.PointHomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseMvpFragment<MinePresenter> implements MineContract.IView {


    @BindView(R.id.imgTop)
    AppCompatImageView imgTop;
    @BindView(R.id.imgPhoto)
    AppCompatImageView imgPhoto;
    @BindView(R.id.tvName)
    AppCompatTextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.myPoints)
    TextView myPoints;
    @BindView(R.id.myIncome)
    TextView myIncome;
    @BindView(R.id.myCollect)
    TextView myCollect;
    @BindView(R.id.buyCollect)
    TextView buyCollect;
    @BindView(R.id.tvPartner)
    TextView tvPartner;
    @BindView(R.id.tvLecturer)
    TextView tvLecturer;
    @BindView(R.id.ll_top)
    LinearLayoutCompat llTop;
    @BindView(R.id.recyclerCategory)
    RecyclerView recyclerCategory;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.llSource)
    LinearLayoutCompat llSource;
    @BindView(R.id.llIncome)
    LinearLayoutCompat llIncome;
    @BindView(R.id.llCollect)
    LinearLayoutCompat llCollect;
    @BindView(R.id.llBuy)
    LinearLayoutCompat llBuy;
    @BindView(R.id.imgServer)
    AppCompatImageView imgServer;
    @BindView(R.id.imgSetting)
    ImageView imgSetting;
    @BindView(R.id.imgMessage)
    ImageView imgMessage;
    @BindView(R.id.tvMessNum)
    TextView tvMessNum;
    @BindView(R.id.RelatMessage)
    ConstraintLayout RelatMessage;
    /**
     * Both adapters start with no data so initView can attach them at once, and the presenter
     * callbacks fill them later through setNewData.
     */
    private HomeCategoryAdapter homeCategoryAdapter = new HomeCategoryAdapter(null);
    private MemberListAdapter memberListAdapter = new MemberListAdapter(null);
    /**
     * Holds the last non-zero unread count and is set to 0 when the message centre is opened; a
     * zero result from the server leaves it unchanged.
     */
    int unreadCount;
    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_my;
    }

    @Override
    protected View loadingStatusView() {
        // Supplies no loading-status view to the base class.
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // Common functions are laid out four per row.
        recyclerCategory.setLayoutManager(new GridLayoutManager(getActivity(),4));
        recyclerCategory.setAdapter(homeCategoryAdapter);

        // Member badges differ in width, so a row-wrapping flexbox puts them left to right and
        // moves to a new line when a row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        // Turns off nested scrolling so the badge list moves with the page instead of scrolling
        // inside it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(memberListAdapter);
        // Paired with the unregister in onDestroy; without it the two @Subscribe methods would
        // never receive events.
        EventBus.getDefault().register(this);
        // Login state is read only here, so tvLogin keeps this visibility until initView runs
        // again.
        if(UserManager.getInstance().getLogin()){
            tvLogin.setVisibility(View.GONE);
        }else {
            tvLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is false when the fragment becomes visible, so user info is refreshed only when
        // the page is shown, not when it is hidden.
        if(!hidden){
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void loadData() {
        // The three requests are independent and each has its own callback, so the order in which
        // their answers arrive does not matter.
        mPresenter.getCommonFunctions();
        mPresenter.getUserInfo();
        mPresenter.getUnReadCount();
    }

    /**
     * MAIN delivery puts the refresh, and the view updates that follow it, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRxEdit(RxEdit rxEdit) {
        mPresenter.getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollect(NewCollectEvent newCollectEvent) {
        mPresenter.getUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips unregistering when the fragment was never registered, for example when initView
        // did not run.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showMember() {

    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // A null bean leaves every view and stored value as it was.
        if(userInfoBean!=null){
            // Appending an empty string turns each value into its text form before it is set on
            // the TextView.
            myPoints.setText(userInfoBean.getIntegralAvailable()+"");
            myCollect.setText(userInfoBean.getFavoriteCount()+"");
            buyCollect.setText(userInfoBean.getBoughtCount()+"");
            myIncome.setText(userInfoBean.getAmountTotal()+"");
            UserManager.getInstance().editCourse(userInfoBean.getCourseCount());
            if(userInfoBean.getMemberList()!=null){
                StringBuilder stringBuilder = new StringBuilder();
                for (MemberListBean memberListBean : userInfoBean.getMemberList()) {
                    // Uses a substring test, so any code that contains "partner" or "lecturer"
                    // sets canRead to true; nothing in this method sets it back to false.
                    if (memberListBean.getCode().contains("partner") || memberListBean.getCode().contains("lecturer")) {
                        UserManager.getInstance().editCanRead(true);
                    }
                    // Identity is the matching codes joined in list order with no separator. For
                    // example, codes [lecturer, vip, partner] give "lecturerpartner", and an empty
                    // list stores "".
                    if("partner".equals(memberListBean.getCode())){
                        stringBuilder.append("partner");
                    }else if ("lecturer".equals(memberListBean.getCode())){
                        stringBuilder.append( "lecturer");
                    }else if ("lawyer".equals(memberListBean.getCode())){
                        stringBuilder.append( "lawyer");
                    }
                }
                UserManager.getInstance().editIdentity(stringBuilder.toString());
            }
            tvName.setText(userInfoBean.getName());
            ImageLoader.loadCircle(getContext(),userInfoBean.getAvatarUrl(),imgPhoto);
            // With no memberships, one placeholder badge and the two default invitation labels are
            // shown.
            if(userInfoBean.getMemberList()==null || userInfoBean.getMemberList().size()==0){
                List<MemberListBean> list = new ArrayList<>();
                list.add(new MemberListBean("用户","普通"));
                memberListAdapter.setNewData(list);
                tvLecturer.setText("成为讲师");
                tvPartner.setText("成为合伙人");
            }else {
                memberListAdapter.setNewData(userInfoBean.getMemberList());
                // Each label is replaced only when some member code equals the word exactly;
                // otherwise the label keeps whatever text it already had.
                for (int i = 0 ;i<userInfoBean.getMemberList().size();i++){
                    if(userInfoBean.getMemberList().get(i).getCode().equals("partner")){
                        tvPartner.setText("推荐合伙人");
                    }
                }

                for (int i = 0 ;i<userInfoBean.getMemberList().size();i++){
                    if(userInfoBean.getMemberList().get(i).getCode().equals("lecturer")){
                        tvLecturer.setText("推荐讲师");
                    }
                }

            }
        }
    }

    @Override
    public void getCommonFunctionsSuccess(List<CategoryBean> categoryBean) {
        homeCategoryAdapter.setNewData(categoryBean);
        // The adapter is marked for this screen after its data has been set.
        homeCategoryAdapter.isMyFragment(true);
    }

    @Override
    public void getUnReadCountSuccess(Entity entity) {
        // A count of zero hides the badge, and any other count shows it with that number.
        if(entity.getUnreadCount()==0){
            tvMessNum.setVisibility(View.GONE);
        }else {
            unreadCount = entity.getUnreadCount();
            tvMessNum.setVisibility(View.VISIBLE);
            tvMessNum.setText(String.valueOf(entity.getUnreadCount()));
        }
    }

    @Override
    public void showRight(RightsBean rightsBean) {

    }

    @OnClick({R.id.tvLogin, R.id.llSource, R.id.llIncome, R.id.llCollect, R.id.llBuy, R.id.imgServer, R.id.imgSetting, R.id.tvPartner, R.id.tvLecturer,R.id.imgPhoto,R.id.RelatMessage})
    public void onViewClicked(View view) {
        // Login state is read fresh on each click, unlike the tvLogin visibility set once in
        // initView.
        boolean login = UserManager.getInstance().getLogin();
        switch (view.getId()) {
            case R.id.RelatMessage:
                if(login) {
                    startActivity(MessageCenterActivity.class);
                    // Clears the badge locally at once rather than waiting for a new unread count
                    // from the server.
                    unreadCount = 0;
                    tvMessNum.setVisibility(View.GONE);
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.imgPhoto:
                if(login){
                    startActivity(MineInfoActivity.class);
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tvLogin:
                startActivity(LoginActivity.class);
                break;
            case R.id.llSource:
                if(login) {
                    startActivity(PointHomeActivity.class);
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.llIncome:
                if(login){
                    startActivity(MineIncomeActivity.class);
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.llCollect:
                if(login) {
                    startActivity(CollectionActivity.class);
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.llBuy:
                if(login) {
                    Bundle bundle = new Bundle();
                    // Type 0 is passed to the purchase-record screen as its starting type.
                    bundle.putInt("type", 0);
                    startActivity(MineBuyRecordActivity.class,bundle);
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            // The partner and lecturer entries open UpgradeActivity without a login check, and
            // statusCode tells that screen which upgrade to show.
            case R.id.tvPartner:
                Bundle partner = new Bundle();
                partner.putString("statusCode", "partner");
                startActivity(UpgradeActivity.class,partner);
                break;
            case R.id.tvLecturer:
                Bundle lecturer = new Bundle();
                lecturer.putString("statusCode", "lecturer");
                startActivity(UpgradeActivity.class,lecturer);
                break;
            // Settings and the server centre also open without a login check.
            case R.id.imgSetting:
                startActivity(SettingActivity.class);
                break;
            case R.id.imgServer:
                startActivity(ServerCenterActivity.class);
                break;
            default:
                break;
        }
    }

}
