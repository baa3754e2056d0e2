/*
 * Shows course categories as swipeable tabs, with one pager page per category built by
 * CourseViewPageAdapter. An extra first tab with id -1 is added, and the tab whose id equals the
 * homeId extra is preselected. loadData requests the categories, and showCourseClass builds the
 * adapter, the tab labels and the selection styling once they arrive. The top bar offers back,
 * search and a publish button. The publish button sends the user to login, to the share screen, or
 * to the release screen, depending on the login state and the course count that getUserInfo stores
 * in UserManager.
 */
package com.ixmenix.hr.android.module.course.courselist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.CourseViewPageAdapter;
import com.ixmenix.hr.android.bean.CourseClasBean;
import com.ixmenix.hr.android.bean.CourseListBean;
import com.ixmenix.hr.android.bean.CourseMainBean;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.module.course.CourseContract;
import com.ixmenix.hr.android.module.course.CoursePresenter;
import com.ixmenix.hr.android.module.course.courseshare.CourseShareActivity;
import com.ixmenix.hr.android.module.home.search.SearchActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.mine.releasecourse.ReleaseCourseActivity;
import com.ixmenix.hr.android.util.CheckIdentityUtil;

import java.util.List;

public class CourseListActivity extends BaseMvpActivity<CoursePresenter> implements CourseContract.IView{
    @BindView(R.id.tb_course)
    TabLayout tbCourse;
    @BindView(R.id.vp_approve)

    ViewPager2 vpApprove;
    private CourseViewPageAdapter courseViewPageAdapter;
    @BindView(R.id.base_top)
    BaseTopView baseTop;
    /**
     * The default -1 matches the id of the inserted first tab, so with no extra the first tab is
     * selected. If the bundle exists but has no "homeId", getInt returns 0, which selects any
     * category with id 0 and otherwise falls back to the first tab.
     */
    private int homeId=-1;
    @Override
    protected int contentResId() {
        return R.layout.fragment_course;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra!=null){
            homeId=mBundleExtra.getInt("homeId");
        }
        baseTop.getIvStart().setOnClickListener(v -> {finish();});
        // Route: logged out goes to login; a stored course count of 0 goes to CourseShareActivity;
        // any other count goes to ReleaseCourseActivity.
        baseTop.getIvSecondEnd().setOnClickListener(v -> {
            if (UserManager.getInstance().getLogin()){
                if (UserManager.getInstance().getUserCourse()==0){
                    startActivity(CourseShareActivity.class);
                }else {
                    startActivity(ReleaseCourseActivity.class);
                }
            }else {
                startActivity(LoginActivity.class);
            }

        });
        baseTop.getIvFirstEnd().setOnClickListener(v -> {
            Bundle bundle=new Bundle();
            // Opens the search screen with type 3.
            bundle.putInt("type",3);
            startActivity(SearchActivity.class,bundle);
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void loadData() {
        // The categories arrive asynchronously in showCourseClass, which creates the pager
        // adapter.
        mPresenter.getCourseClas();
        CheckIdentityUtil checkIdentityUtil= CheckIdentityUtil.getCheckIdentityUtil(this);
        checkIdentityUtil.checkIdentity();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    public void showCourseList(CourseListBean homeCoursesListBean) {

    }

    @Override
    public void showCourseClass(CourseClasBean homeCoursesClassBean) {
        if (homeCoursesClassBean!=null){
            // With a null bean or an empty or null list, no adapter or tabs are created.
            if (homeCoursesClassBean.getCourseCategoryList()!=null&&!homeCoursesClassBean.getCourseCategoryList().isEmpty()){
                List<CourseClasBean.CourseCategoryListBean> courseCategoryList=homeCoursesClassBean.getCourseCategoryList();
                CourseClasBean.CourseCategoryListBean courseCategoryListBean=new CourseClasBean.CourseCategoryListBean();
                courseCategoryListBean.setId(-1);
                courseCategoryListBean.setName("全部课程");
                // The extra entry goes into the bean's own list at index 0, which the adapter and
                // the tab labels then share, so tab i shows list element i.
                courseCategoryList.add(0,courseCategoryListBean);
                int pos=0;
                // Example: homeId 5 with category ids [3,5] becomes [-1,3,5] after the insert and
                // gives pos 2; with no matching id, pos stays 0.
                for (int i=0;i<courseCategoryList.size();i++){
                    if (courseCategoryList.get(i).getId()==homeId){
                        pos=i;
                        break;
                    }
                }
                courseViewPageAdapter=new CourseViewPageAdapter(getSupportFragmentManager(),getLifecycle(),courseCategoryList);
                vpApprove.setAdapter(courseViewPageAdapter);
                // An effectively final copy of pos, because pos is reassigned in the loop and so
                // cannot be captured by the lambda.
                int selectedPosition=pos;
                // Created with autoRefresh set to false; the preselected tab gets the larger,
                // darker text here, and later selection changes are restyled by the listener
                // below.
                new TabLayoutMediator(tbCourse, vpApprove, false, (tab, position) -> {
                    TextView textView = new TextView(this);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    if(position == selectedPosition) {
                        textView.setTextSize(16);
                        textView.setTextColor(Color.parseColor("#101010"));
                    } else {
                        textView.setTextSize(14);
                        textView.setTextColor(Color.parseColor("#787878"));
                    }
                    textView.setText(courseCategoryList.get(position).getName());
                    tab.setCustomView(textView);
                }).attach();

                // -1 is ViewPager2's default offscreen limit, which leaves page caching to the
                // inner RecyclerView.
                vpApprove.setOffscreenPageLimit(-1);
                // The listener is added after this call, so the initial styling comes only from
                // the mediator's configuration above.
                vpApprove.setCurrentItem(pos);
                tbCourse.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Every tab gets a TextView as its custom view in the mediator, so this
                        // cast holds for these tabs.
                        if (tab.getCustomView() != null) {
                            TextView mtab = (TextView) tab.getCustomView();
                            mtab.setTextSize(16);
                            mtab.setTextColor(Color.parseColor("#101010"));
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        if (tab.getCustomView() != null) {
                            TextView mtab = (TextView) tab.getCustomView();
                            mtab.setTextSize(14);
                            mtab.setTextColor(Color.parseColor("#787878"));
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            }
        }
    }

    @Override
    public void showCourseMain(CourseMainBean courseMainBean) {

    }

    @Override
    public void getUserInfo(UserInfoBean homeUserInfoBean) {
        if (homeUserInfoBean!=null){
            // Stores the course count that decides where the publish button leads.
            UserManager.getInstance().editCourse(homeUserInfoBean.getCourseCount());
            if (homeUserInfoBean.getMemberList()!=null){
                for (MemberListBean memberListBean:homeUserInfoBean.getMemberList()){
                    // Read permission is switched on if any member code contains "partner" or
                    // "lecturer"; this method never switches it off.
                    if (memberListBean.getCode().contains("partner")||memberListBean.getCode().contains("lecturer")){
                        UserManager.getInstance().editCanRead(true);
                    }
                }
            }
        }
    }
}
