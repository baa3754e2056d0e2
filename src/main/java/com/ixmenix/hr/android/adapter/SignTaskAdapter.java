/*
 * Renders each sign-in or points task row in a BaseQuickAdapter list. The task's name and reward
 * go straight into the row, then the type string picks how the content line and the tvDesc action
 * button look. The type is first mapped to an int viewType, and a second switch on that int sets
 * the button's text, text color and background and the content text. finishedCount, a string from
 * the bean, decides completed versus pending state for the sign-in and profile tasks and supplies
 * the highlighted count for the daily-count tasks. Taps on tvDesc are registered as child clicks,
 * so whoever owns the adapter handles them.
 */
package com.ixmenix.hr.android.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.SignTaskBean;

import java.util.List;

/**
 * 签到页面列表adapter
 */
public class SignTaskAdapter extends BaseQuickAdapter<SignTaskBean, BaseViewHolder> {

    /**
     * Every row is inflated from item_task_layout, and the list passed in becomes the adapter's
     * data.
     */
    public SignTaskAdapter(List<SignTaskBean> data) {
        super(R.layout.item_task_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SignTaskBean item) {
        helper.setText(R.id.tvTitle, item.getName());
        TextView tvContent = (TextView) helper.getView(R.id.tvContent);
        // The reward is shown with a leading plus sign, e.g. a rewardsAmount of 10 gives "+10".
        helper.setText(R.id.pointCount, "+" + item.getRewardsAmount());
        TextView tvDesc = (TextView) helper.getView(R.id.tvDesc);
        // type must be non-null, since a switch on a null String throws NullPointerException.
        String type = item.getType();
        // finishedCount is compared with equals in cases 0 to 6 below, so it must be non-null for
        // those types.
        String finishedCount = item.getFinishedCount();
        int viewType;
        // Unknown types fall to -1, which no case in the second switch handles, so such rows get
        // only the title, the reward and the click registration.
        switch (type) {
            case "signIn":
                viewType = 1;
                break;
            case "recommendPartner":
                viewType = 2;
                break;
            case "newQAForumTopic":
                viewType = 3;
                break;
            case "QAForumReplyAdopted":
                viewType = 4;
                break;
            case "newResume":
                viewType = 5;
                break;
            case "recommendResume":
                viewType = 6;
                break;
            case "resourceAdopted":
                viewType = 7;
                break;
            case "newCourse":
                viewType = 8;
                break;
            case "publishCourse":
                viewType = 9;
                break;

            // personalInfoComplete maps to 0, not to the next number after 9.
            case "personalInfoComplete":
                viewType = 0;
                break;
            default:
                viewType = -1;
        }
        // Registered on every row, so the list's child-click listener receives taps on the action
        // button whatever the task type.
        helper.addOnClickListener(R.id.tvDesc);
        switch (viewType) {
            case 1://连续签到7天
                // Only exactly "1" counts as signed in, giving white text on the
                // shape_ff7272_fe4f4f_bg background; any other value, including "0" or "2", shows
                // the 签到 button.
                if (finishedCount.equals("1")) {
                    tvDesc.setText("已签到");
                    helper.setTextColor(R.id.tvDesc, Color.parseColor("#ffffff"));
                    helper.setBackgroundRes(R.id.tvDesc, R.drawable.shape_ff7272_fe4f4f_bg);
                } else {
                    tvDesc.setText("签到");
                    helper.setTextColor(R.id.tvDesc, Color.parseColor("#FF4236"));
                    helper.setBackgroundRes(R.id.tvDesc, R.drawable.shape_ff4236_max);
                }

                // The content line is fixed for this type and does not depend on finishedCount.
                helper.setText(R.id.tvContent, "连续签到7天，可获大额积分奖励");


                break;
            case 2://当日成功邀请定制的动态文本框
                tvDesc.setText("去邀请");
                helper.setTextColor(R.id.tvDesc, Color.parseColor("#FF4236"));
                helper.setBackgroundRes(R.id.tvDesc, R.drawable.shape_ff4236_max);
                // A count of "0" is written as plain text. Any other count is built by SpanUtils
                // as three colored segments applied to tvContent, e.g. "3" gives 今日已邀请成功3次 with
                // only the 3 in color_FF4236 and the rest in color_979797.
                if (finishedCount.equals("0")) {
                    helper.setText(R.id.tvContent, "今日已邀请成功" + finishedCount + "次");
                } else {
                    SpanUtils.with(tvContent)
                            .append("今日已邀请成功").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_979797))
                            .append(finishedCount).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF4236))
                            .append("次").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_979797))
                            .create();
                }

                break;
            case 3://当日发布提问定制的动态文本框
                // Same rule as the invite case: plain text for "0", and for any other count a span
                // with the count highlighted.
                if (finishedCount.equals("0")) {
                    helper.setText(R.id.tvContent, "今日发布提问" + finishedCount + "次");
                } else {
                    SpanUtils.with(tvContent)
                            .append("今日发布提问").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_979797))
                            .append(finishedCount).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF4236))
                            .append("次").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_979797))
                            .create();
                }
                helper.setTextColor(R.id.tvDesc, Color.parseColor("#FF4236"));
                tvDesc.setText("去提问");
                helper.setBackgroundRes(R.id.tvDesc, R.drawable.shape_ff4236_max);
                break;
            case 4://当日采纳回答定制的动态文本框
                // Same plain-or-span rule, applied to the adopted-answer count.
                if (finishedCount.equals("0")) {
                    helper.setText(R.id.tvContent, "今日采纳回答" + finishedCount + "次");
                } else {
                    SpanUtils.with(tvContent)
                            .append("今日采纳回答").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_979797))
                            .append(finishedCount).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF4236))
                            .append("次").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_979797))
                            .create();
                }
                helper.setTextColor(R.id.tvDesc, Color.parseColor("#FF4236"));
                tvDesc.setText("去回答");
                helper.setBackgroundRes(R.id.tvDesc, R.drawable.shape_ff4236_max);
                break;
            case 5://当日上传简历定制的动态文本框
                // With a zero count only the task text is shown; a non-zero count appends " 今日",
                // the highlighted count and "次".
                if (finishedCount.equals("0")) {
                    helper.setText(R.id.tvContent, "上传简历到我的人才库");
                } else {
                    SpanUtils.with(tvContent)
                            .append("上传简历到我的人才库 今日").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_979797))
                            .append(finishedCount).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF4236))
                            .append("次").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_979797))
                            .create();
                }
                helper.setTextColor(R.id.tvDesc, Color.parseColor("#FF4236"));
                tvDesc.setText("去上传");
                helper.setBackgroundRes(R.id.tvDesc, R.drawable.shape_ff4236_max);
                break;
            case 6://当日推荐人才定制的动态文本框
                // Same rule as the resume upload case, with the recommend-talent text.
                if (finishedCount.equals("0")) {
                    helper.setText(R.id.tvContent, "推荐我的人才给企业");
                } else {
                    SpanUtils.with(tvContent)
                            .append("推荐我的人才给企业 今日").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_979797))
                            .append(finishedCount).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF4236))
                            .append("次").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_979797))
                            .create();
                }

                helper.setTextColor(R.id.tvDesc, Color.parseColor("#FF4236"));
                tvDesc.setText("去推荐");
                helper.setBackgroundRes(R.id.tvDesc, R.drawable.shape_ff4236_max);
                break;
            // Cases 7 to 9 ignore finishedCount and show fixed content text; only the button label
            // and the content differ between them.
            case 7:
                helper.setTextColor(R.id.tvDesc, Color.parseColor("#FF4236"));
                tvDesc.setText("去分享");
                helper.setBackgroundRes(R.id.tvDesc, R.drawable.shape_ff4236_max);
                helper.setText(R.id.tvContent, "包含不限于工具模型、案例资源");
                break;
            case 8:
                helper.setTextColor(R.id.tvDesc, Color.parseColor("#FF4236"));
                helper.setText(R.id.tvContent, "仅限无争议课程");
                tvDesc.setText("去分享");
                helper.setBackgroundRes(R.id.tvDesc, R.drawable.shape_ff4236_max);
                break;
            case 9:
                helper.setTextColor(R.id.tvDesc, Color.parseColor("#FF4236"));
                tvDesc.setText("去完成");
                helper.setBackgroundRes(R.id.tvDesc, R.drawable.shape_ff4236_max);
                helper.setText(R.id.tvContent, "该任务需经平台审核后上架");

                break;
            case 0://定制个人信息完善本内容
                // Profile completion is a single step, so progress reads 1/1 with a
                // white-on-filled button when finishedCount is "1", and 0/1 with the red outlined
                // style otherwise.
                if (finishedCount.equals("1")) {
                    tvDesc.setText("已完成");
                    helper.setTextColor(R.id.tvDesc, Color.parseColor("#ffffff"));
                    helper.setText(R.id.tvContent, "完成进度 1/1");
                    helper.setBackgroundRes(R.id.tvDesc, R.drawable.shape_ff7272_fe4f4f_bg);
                } else {
                    tvDesc.setText("去完善");
                    helper.setText(R.id.tvContent, "完成进度 0/1");
                    helper.setTextColor(R.id.tvDesc, Color.parseColor("#FF4236"));
                    helper.setBackgroundRes(R.id.tvDesc, R.drawable.shape_ff4236_max);
                }
                break;
        }
    }
}
