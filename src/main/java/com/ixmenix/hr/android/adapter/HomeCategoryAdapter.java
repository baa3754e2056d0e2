/*
 * Shows the home feature grid: each CategoryBean becomes a cell in item_category_layout with its
 * name and icon, and a click on the cell's categoryRelat view is routed by the item's display
 * name. Most names start a screen. Several first check UserManager's login flag and open
 * LoginActivity instead when it is false. Arguments usually travel in a Bundle stored under the
 * "PARAMS_BUNDLE" extra. Two names post an RxMain event on the default RxBus instead of starting
 * anything, leaving the handling to whoever subscribes.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CategoryBean;
import com.ixmenix.hr.android.bean.RxMain;
import com.ixmenix.hr.android.module.commen.CommonWebActivity;
import com.ixmenix.hr.android.module.course.xiaoe.XiaoECourseDetailActivity;
import com.ixmenix.hr.android.module.home.active.ActiveListActivity;
import com.ixmenix.hr.android.module.home.answer.AnswerAllQuestionActivity;
import com.ixmenix.hr.android.module.home.personnel.TalentRecommendationActivity;
import com.ixmenix.hr.android.module.hrdirect.HrDirectHomeActivity;
import com.ixmenix.hr.android.module.hrhot.HrHotActivity;
import com.ixmenix.hr.android.module.invitation.main.InvitationMainActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.mine.answer.MyAnswerAllQuestionsActivity;
import com.ixmenix.hr.android.module.mine.join.MineJoinTaskActivity;
import com.ixmenix.hr.android.module.mine.org.MineRecOrgActivity;
import com.ixmenix.hr.android.module.mine.releasecourse.ReleaseCourseActivity;
import com.ixmenix.hr.android.module.mine.resume.MineResumeActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;

import java.util.List;

/**
 * 首页功能
 */
public class HomeCategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    private boolean isMyFragment = false;

    /**
     * Every cell uses item_category_layout, and modules supplies the CategoryBean items to show.
     */
    public HomeCategoryAdapter(List<CategoryBean> modules) {
        super(R.layout.item_category_layout, modules);
    }

    public void isMyFragment(boolean isMyFragment) {
        this.isMyFragment = isMyFragment;
    }

    /**
     * BaseQuickAdapter calls this for each bound position, and it sets a new click listener every
     * time, so a recycled cell always dispatches on the item it currently shows rather than the
     * one it was first created for.
     */
    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        helper.setText(R.id.tvCategory, item.getName());
        helper.setImageResource(R.id.ivCategory, item.getDrawable());
        // The label is captured here, so the switch below matches on the exact text shown in
        // tvCategory; if a label is renamed without updating its case, clicking that cell does
        // nothing.
        String name = item.getName();
        helper.getView(R.id.categoryRelat).setOnClickListener(v -> {
            // Login state is read when the cell is clicked, not when it is bound, so logging in or
            // out after the grid is drawn takes effect on the next click.
            boolean isLogin = UserManager.getInstance().getLogin();
            // A fresh Intent and Bundle are built per click; only the cases that pass arguments
            // fill them, and the rest create their own Intent.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // A String switch compares with equals, so a null name throws NullPointerException at
            // click time, and a name with no matching case falls out of the switch with no action.
            switch (name) {
                case "HR直通车":
                    if (UserManager.getInstance().getLogin()){
                        mContext.startActivity(new Intent(mContext, HrDirectHomeActivity.class));
                    }else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                    break;
                case "有问必答":
                    // The same question screen serves two entries, and the "type" int in the
                    // bundle tells them apart: 1 here and 0 for "劳动争议".
                    intent.setClass(mContext, AnswerAllQuestionActivity.class);
                    bundle.putInt("type", 1);
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    mContext.startActivity(intent);
                    break;
                case "劳动争议":
                    intent.setClass(mContext, AnswerAllQuestionActivity.class);
                    bundle.putInt("type", 0);
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    mContext.startActivity(intent);
                    break;
                case "HR热点":
                    mContext.startActivity(new Intent(mContext, HrHotActivity.class));
                    break;
                case "政策解读":
                    // No screen is started; RxMain(2) is posted, and any subscriber on the default
                    // bus reacts to it.
                    RxBus.getDefault().post(new RxMain(2));
                    break;
                case "HR云梯":
                    if (UserManager.getInstance().getLogin()) {
                        // This branch runs only when logged in and opens CommonWebActivity with
                        // type 4, whereas "积分商城" opens the same activity with type 1 and no login
                        // check.
                        intent.setClass(mContext, CommonWebActivity.class);
                        bundle.putInt("type", 4);
                        intent.putExtra("PARAMS_BUNDLE", bundle);
                        mContext.startActivity(intent);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                    break;

                case "积分商城":
                    intent.setClass(mContext, CommonWebActivity.class);
                    bundle.putInt("type", 1);
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    mContext.startActivity(intent);
                    break;
                case "我的人才库":
                    if (isLogin) {
                        mContext.startActivity(new Intent(mContext, MineResumeActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                    break;
                case "我的推荐":
                    if (isLogin) {
                        mContext.startActivity(new Intent(mContext, MineRecOrgActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                    break;
                // Two labels share one branch by falling through: both open UpgradeActivity with
                // statusCode "partner", whereas "讲师" sends "lecturer".
                case "成为合伙人":
                case "权益与义务":
                    intent.setClass(mContext, UpgradeActivity.class);
                    bundle.putString("statusCode", "partner");
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    mContext.startActivity(intent);
                    break;

                case "讲师":
                    intent.setClass(mContext, UpgradeActivity.class);
                    bundle.putString("statusCode", "lecturer");
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    mContext.startActivity(intent);
                    break;

                case "我的任务":
                    if (isLogin) {
                        mContext.startActivity(new Intent(mContext, MineJoinTaskActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                    break;
                case "课程发布":
                    if (isLogin) {
                        // A logged-in user whose getUserCourse() is 0 gets CommonWebActivity with
                        // type 3; any other value opens ReleaseCourseActivity directly.
                        if (UserManager.getInstance().getUserCourse()==0){
                            intent.setClass(mContext, CommonWebActivity.class);
                            bundle.putInt("type", 3);
                            intent.putExtra("PARAMS_BUNDLE", bundle);
                            mContext.startActivity(intent);

                        }else {
                            mContext.startActivity(new Intent(mContext, ReleaseCourseActivity.class));
                        }

                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                    break;
                case "活动发布":
                    // This entry opens ActiveListActivity without any login check.
                    mContext.startActivity(new Intent(mContext, ActiveListActivity.class));
                    break;

                case "我发布的":
                    if (isLogin) {
                        mContext.startActivity(new Intent(mContext, MyAnswerAllQuestionsActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                    break;
                case "邀请注册":
                    if (isLogin) {
                        mContext.startActivity(new Intent(mContext, InvitationMainActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    break;
                case "课程资源":
                    if (isLogin) {
                        // The course page address is handed to XiaoECourseDetailActivity under
                        // "url" inside PARAMS_BUNDLE, and only after the login check passes.
                        intent.setClass(mContext, XiaoECourseDetailActivity.class);
                        bundle.putString("url", "https://YOUR_APP_ID.h5.xiaoeknow.com/homepage/30");
                        intent.putExtra("PARAMS_BUNDLE", bundle);
                        mContext.startActivity(intent);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                    break;
                case "人才推荐":
                    intent.setClass(mContext, TalentRecommendationActivity.class);
                    bundle.putString("intentType", "人才推荐");
                    // Unlike the other branches, this one merges the bundle into the intent's
                    // top-level extras, so the target reads "intentType" directly from them rather
                    // than from PARAMS_BUNDLE.
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    break;
                case "严选课程":
                    // Like "政策解读", this only posts an event, here RxMain(1).
                    RxBus.getDefault().post(new RxMain(1));
                    break;
            }
        });
    }

    private OnDecodeListener onDecodeListener;

    public interface OnDecodeListener {
        void decode(String id);
    }

    public void setOnDecodeListener(OnDecodeListener onDecodeListener) {
        this.onDecodeListener = onDecodeListener;
    }
}
