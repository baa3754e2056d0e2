/*
 * Displays performance statistics for this screen. loadData asks AchievementPresenter for the
 * data, and the presenter's callback hands a PerformanceBean to showAchievement. showAchievement
 * fills the text views and feeds two AnnularChartView rings: one splits users into normal members
 * and partners, the other splits partners by level. The view fields are assigned by
 * AchievementActivity_ViewBinding, so they are usable only after binding.
 */
package com.ixmenix.hr.android.module.mine.achievement;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.PerformanceBean;
import com.ixmenix.hr.android.support.AnnularChartView;
import com.ixmenix.hr.android.support.CircleView;

public class AchievementActivity extends BaseMvpActivity<AchievementPresenter> implements AchievementContract.IView {
    /**
     * Fields stay non-private so the binding class in this package can assign them. Views never
     * read here (viewtop, line, all, the circles) must still exist in the layout, because every
     * binding lookup is required.
     */
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.viewtop)
    View viewtop;
    @BindView(R.id.chart_all)
    AnnularChartView chartAll;
    @BindView(R.id.line)
    Guideline line;
    @BindView(R.id.all)
    AppCompatTextView all;
    @BindView(R.id.tv_all)
    AppCompatTextView tvAll;
    @BindView(R.id.circle1)
    CircleView circle1;
    @BindView(R.id.tv_all_ordinary)
    AppCompatTextView tvAllOrdinary;
    @BindView(R.id.circle2)
    CircleView circle2;
    @BindView(R.id.tv_all_partner)
    AppCompatTextView tvAllPartner;
    @BindView(R.id.chart_partner)
    AnnularChartView chartPartner;
    @BindView(R.id.primary)
    CircleView primary;
    @BindView(R.id.tv_primary)
    AppCompatTextView tvPrimary;
    @BindView(R.id.center)
    CircleView center;
    @BindView(R.id.tv_center)
    AppCompatTextView tvCenter;
    @BindView(R.id.hight)
    CircleView hight;
    @BindView(R.id.tv_hight)
    AppCompatTextView tvHight;
    @BindView(R.id.tv_two_one)
    AppCompatTextView tvTwoOne;
    @BindView(R.id.tv_two_num)
    AppCompatTextView tvTwoNum;
    @BindView(R.id.tv_three_num)
    AppCompatTextView tvThreeNum;
    @BindView(R.id.tv_four_num)
    AppCompatTextView tvFourNum;


    @Override
    protected void loadData() {
        // Only starts the request; the views stay at their layout state until the result arrives
        // through showAchievement.
        mPresenter.getyAchievement();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected AchievementPresenter createPresenter() {
        return new AchievementPresenter();
    }

    @Override
    public void showAchievement(PerformanceBean performanceBean) {
        // A null bean, for example a response without data, leaves every view untouched.
        if (null != performanceBean) {
            tvAll.setText(String.valueOf(performanceBean.getTotalUserCount()));
            // The count is appended directly to the label, so 12 normal members shows as 普通会员12.
            tvAllOrdinary.setText("普通会员"+String.valueOf(performanceBean.getNormalMemberCount()));
            tvAllPartner.setText("合伙人"+String.valueOf(performanceBean.getPartnerCount()));
            // Converted to float because setData takes a float array. Index order pairs with the
            // colors below: normal members get destColor and partners get the second color
            // literal.
            float norNum = performanceBean.getNormalMemberCount();
            float partnum = performanceBean.getPartnerCount();
            //双环形图
            int destColor = ContextCompat.getColor(this, R.color.color_FFFFFF);
            chartAll.setColors(new int[]{destColor, 0x60FFFFFF});
            chartAll.setData(new float[]{norNum, partnum});

            // Without a level list, the partner ring and level labels keep their layout state, but
            // the course and order counts further down are still set.
            if (null != performanceBean.getPartnerLevelList()) {
                // Any level missing from the list keeps a count of 0 and an empty label.
                float jnum = 0, znum = 0, hnum = 0;
                String left = "";
                String zhong = "";
                String high = "";
                // Matches exact level names, ignores unknown names, and lets a repeated name
                // overwrite the earlier entry. For example, entries 初级 3 and 高级 1 give labels
                // 初级合伙人3, empty, 高级合伙人1 and counts 3, 0, 1.
                for (PerformanceBean.PartnerLevelListBean item : performanceBean.getPartnerLevelList()) {
                    switch (item.getName()) {
                        case "初级":
                            left = "初级合伙人" + item.getCount();
                            jnum = item.getCount();
                            break;
                        case "中级":
                            zhong = "中级合伙人" + item.getCount();
                            znum = item.getCount();
                            break;
                        case "高级":
                            high = "高级合伙人" + item.getCount();
                            hnum = item.getCount();
                            break;
                    }
                }
                tvPrimary.setText(left);
                tvCenter.setText(zhong);
                tvHight.setText(high);

                int colors1 = ContextCompat.getColor(this, R.color.color_3C80E7);
                int colors2= ContextCompat.getColor(this, R.color.color_FDA31C);
                int colors3= ContextCompat.getColor(this, R.color.color_C5C5C5);
                //三分环形图
                chartPartner.setColors(new int[]{colors1, colors2, colors3});
                // Data order differs from label order: the intermediate count pairs with colors1,
                // senior with colors2 and primary with colors3. Reordering either array changes
                // which level gets which color.
                chartPartner.setData(new float[]{znum, hnum, jnum});
                chartPartner.setRingWidthDp(16);
            }
            // These four counts are set whether or not the level list is present.
            tvTwoOne.setText(String.valueOf(performanceBean.getCourseCount()));
            tvTwoNum.setText(String.valueOf(performanceBean.getPolicyAnalysisCount()));
            tvThreeNum.setText(String.valueOf(performanceBean.getServerOrderResultCount()));
            tvFourNum.setText(String.valueOf(performanceBean.getServerOrderResultAdoptedCount()));
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_achievement;
    }
}
