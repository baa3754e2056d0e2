/*
 * Static helpers for a recruiting app's screens. They fill a flex layout with tag chips, turn
 * prices and timestamps into display text, and supply the fixed option lists that pickers show.
 * They also translate between stored English codes and the Chinese labels in those lists, so
 * chinesToEnglish turns a picked label into a code and englishToChines turns it back. getTimeList
 * pairs getDate and getDates day by day for the next seven days. Image saving either writes a
 * bitmap to external storage or first loads a URL through Glide and then hands the result to the
 * bitmap overload.
 */
package com.ixmenix.hr.android.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.HourBean;
import com.ixmenix.hr.android.bean.TimeBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds no state; every member is static, and the pattern constants below feed the
 * SimpleDateFormat instances built inside the time formatters.
 */
public class ComViewUtils {

    /**
     * Month-day pattern without a year, used for items from 30 up to 359 days old.
     */
    public static final String MM_H_DD_HH_MM = "MM-dd HH:mm";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    /**
     * @param labelList 标签数据
     */
    public static void setTags(Context context, FlexboxLayout flexboxLayout, List<String> labelList) {
        // Clearing first lets the same layout be refilled on rebind without stacking old chips,
        // and wrapping lets chips flow onto new lines; a null or empty list therefore leaves the
        // layout empty rather than unchanged.
        flexboxLayout.removeAllViews();
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        if (labelList == null){
            return;
        }
        if (labelList.size() == 0) {
            return;
        }
        // One single-line gray chip per label, in list order; padding and margins go through
        // dip2px so spacing stays the same across screen densities.
        for (int i = 0; i < labelList.size(); i++) {
            TextView textView = new TextView(context);
            textView.setBackgroundColor(context.getResources().getColor(R.color.color_f6f5f5));
            textView.setPadding(DensityUtil.dip2px(context, 6), DensityUtil.dip2px(context, 4), DensityUtil.dip2px(context, 6), DensityUtil.dip2px(context, 4));
            // The single-argument setTextSize takes scaled pixels, so 14 follows the user's font
            // size setting.
            textView.setTextSize(14);
            textView.setSingleLine(true);
            textView.setTextColor(context.getResources().getColor(R.color.color_666666));
            textView.setText(labelList.get(i));
            // Margins give 5dp above and below and 10dp on the right of each chip but none on the
            // left, so the first chip in each row sits flush with the layout edge.
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //外边距
            layoutParams.setMargins(0, DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 5));
            flexboxLayout.addView(textView, layoutParams);
        }
    }


    /**
     * Null or empty input gives an empty string; any value other than exactly "male" or "female"
     * (case-sensitive), such as "Male", falls through to 保密.
     */
    public static String formatSex(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        if ("male".equals(value)) {
            return "男";
        } else if ("female".equals(value)) {
            return "女";

        }
        return "保密";
    }

    /**
     * 设置屏蔽标签背景
     *
     * @param formType
     * @param tvFormType
     */
    public static void setFormTypeBg(Context context, String formType, AppCompatTextView tvFormType) {
        // Only the "recruitment" type changes the background; any other or empty value leaves the
        // view's background untouched.
        if (TextUtils.isEmpty(formType)) {
            return;
        }
        if ("recruitment".equals(formType)) {
            tvFormType.setBackgroundColor(context.getResources().getColor(R.color.color_E5233F));
        }
    }

    /**
     * Price and score parts are built independently: 0 and 0 gives 免费, 9.9 and 0 gives ¥9.9, 9.9
     * and 100 gives ¥9.9+100积分, and 0 and 50 gives 50积分. The price is appended as a double, so 10
     * prints as ¥10.0. Negative values are skipped, so -1 and 0 gives an empty string.
     */
    public static String formatPrice(double price, int score) {
        StringBuffer stringBuffer = new StringBuffer();
        if (price == 0 && score == 0) {
            return "免费";
        }
        if (price > 0) {
            stringBuffer.append("¥");
            stringBuffer.append(price);
        }
        if (price > 0 && score > 0) {
            stringBuffer.append("+");
        }
        if (score > 0) {
            stringBuffer.append(score);
            stringBuffer.append("积分");
        }
        return stringBuffer.toString();
    }


    /**
     * Buckets the age of a millisecond timestamp by whole minutes elapsed: under 5, under 60,
     * under 1440 (a day), under 43200 (30 days), under 518400 (360 days), and beyond that the full
     * date and time. For example, a post 90 minutes old gives 90/60 = 1, then 90/1440 = 0, so it
     * reads 1小时前.
     */
    public static String getLongTime(long time,String format) {
        // Zero or negative timestamps count as unset and give an empty string.
        if (time<=0){
            return "";
        }
        DateFormat dateFormatCustomer = new SimpleDateFormat(YYYY_MM_DD_HH_MM);
        DateFormat dateFormatMm = new SimpleDateFormat(MM_H_DD_HH_MM);
        String timeStr = null;
        try {

            long milliseconds = System.currentTimeMillis() - time;
            // Integer division truncates, so 4 minutes 59 seconds counts as 4 and still reads 刚刚;
            // a timestamp in the future gives a negative count and lands in the same branch.
            int minutes = (int) (milliseconds / 1000 / 60);
            if (minutes < 5) {
                return "刚刚";
            }
            if (minutes / 60 == 0) {
                return minutes + "分钟前";
            } else if (minutes / 1440 == 0) {
                return minutes / 60 + "小时前";
            } else if (minutes / 43200 == 0) {
                return minutes / 1440 + "天前";
            } else if (minutes / 518400 == 0) {
                timeStr = dateFormatMm.format(time);
                return timeStr;
            }

            timeStr = dateFormatCustomer.format(time);


        } catch (Exception e) {
            // Any formatting failure turns into an empty string instead of an exception for the
            // caller.
            e.printStackTrace();
            return "";
        }

        return timeStr;
    }

    /**
     * Same minute buckets as getLongTime; the only difference in output is that ages of 360 days
     * or more are printed with seconds, as yyyy-MM-dd HH:mm:ss.
     */
    public static String formatTimeToDay(long time) {
        if (time<=0){
            return "";
        }
        DateFormat dateFormatCustomer = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS);
        DateFormat dateFormatMm = new SimpleDateFormat(MM_H_DD_HH_MM);
        DateFormat dateFormatYyyyMmDd = new SimpleDateFormat(YYYY_MM_DD);
        String timeStr = null;
        try {

            long milliseconds = System.currentTimeMillis() - time;
            int minutes = (int) (milliseconds / 1000 / 60);
            if (minutes < 5) {
                return "刚刚";
            }
            if (minutes / 60 == 0) {
                return minutes + "分钟前";
            } else if (minutes / 1440 == 0) {
                return minutes / 60 + "小时前";
            } else if (minutes / 43200 == 0) {

                //发布日期与当前时间间隔{n}天
                return minutes / 1440 + "天前";
            } else if (minutes / 518400 == 0) {
                timeStr = dateFormatMm.format(time);
                return timeStr;
            }

            timeStr = dateFormatCustomer.format(time);


        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return timeStr;
    }


    /**
     * Picker values "1" through "59" as strings; the strict bound leaves out 60.
     */
    public static List<String> getWorkList() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i < 60; i++) {
            list.add(i + "");
        }
        return list;
    }

    /**
     * Values "1" through "998", 998 entries in all.
     */
    public static List<String> getWorkMonthList() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i < 999; i++) {
            list.add(i + "");
        }
        return list;
    }


    /**
     * These labels have no case in chinesToEnglish, so converting any of them gives an empty
     * string.
     */
    public static List<String> getIdentityList() {
        List<String> list = new ArrayList<>();
        list.add("HR");
        list.add("培训讲师");
        list.add("个人用户");
        return list;
    }

    /**
     * Each label here has a matching code in chinesToEnglish and englishToChines, e.g. 在职月内到岗 and
     * workingWithinMonth, so the strings must match those cases exactly.
     */
    public static List<String> getCurrentStateList() {
        List<String> list = new ArrayList<>();
        list.add("离职随时到岗");
        list.add("在职考虑机会");
        list.add("在职月内到岗");
        list.add("在校生");
        list.add("应届毕业生");
        return list;
    }

    /**
     * Labels map to the codes partyMember, democraticParties, nonpartisan, leagueMember and
     * masses; only englishToChines reads those codes back.
     */
    public static List<String> getPoliticalStatusList() {
        List<String> list = new ArrayList<>();
        list.add("中共党员(含预备党员)");
        list.add("民主党派");
        list.add("无党派人士");
        list.add("共青团员");
        list.add("群众");
        return list;
    }

    /**
     * 精通 maps to the code "master", which is also the code for the degree 硕士; englishToChines
     * reads "master" back as 精通, while englishToChinesEducation reads it as 硕士.
     */
    public static List<String> getAbility() {
        List<String> list = new ArrayList<>();
        list.add("一般");
        list.add("良好");
        list.add("熟练");
        list.add("精通");
        return list;
    }

    /**
     * These map to the codes looking, lookAround and negate in the conversion methods below.
     */
    public static List<String> getStatus() {
        List<String> list = new ArrayList<>();
        list.add("正在找工作");
        list.add("随便看看");
        list.add("暂不换工作");
        return list;
    }

    /**
     * These map to the codes fullTime, partTime and practice.
     */
    public static List<String> getWorkStatus() {
        List<String> list = new ArrayList<>();
        list.add("全职");
        list.add("兼职");
        list.add("实习");
        return list;
    }

    /**
     * 未知 maps to "unknown", as does 保密; 硕士 maps to "master", which only englishToChinesEducation
     * reads back as 硕士.
     */
    public static List<String> getEducationList() {
        List<String> list = new ArrayList<>();
        list.add("未知");
        list.add("初中及以下");
        list.add("中专/中技");
        list.add("高中");
        list.add("大专");
        list.add("本科");
        list.add("硕士");
        list.add("博士");
        return list;
    }

    /**
     * Salary codes join the range bounds in thousands, so 8K~10K becomes "810" and 1K以下 becomes
     * "1", while 100K以上 becomes "100000".
     */
    public static List<String> getMoneyList() {
        List<String> list = new ArrayList<>();
        list.add("1K以下");
        list.add("1K~2K");
        list.add("2K~4K");
        list.add("4K~6K");
        list.add("6K~8K");
        list.add("8K~10K");
        list.add("10K~15K");
        list.add("15K~25K");
        list.add("25K~35K");
        list.add("35K~50K");
        list.add("50K~70K");
        list.add("70K~100K");
        list.add("100K以上");
        return list;
    }

    /**
     * Covers ability, education and sex codes only, and reads "master" as the degree 硕士, with no
     * case giving 精通. Status, salary and political codes, and any other unmatched code, give an
     * empty string.
     */
    public static String englishToChinesEducation(String english) {
        if (TextUtils.isEmpty(english)) {
            return "";
        }
        String chines = "";
        switch (english) {

            case "general":
                chines = "一般";
                break;
            case "well":
                chines = "良好";
                break;
            case "skilled":
                chines = "熟练";
                break;
            case "unknown":
                chines = "未知";
                break;
            case "junior":
                chines = "初中及以下";
                break;
            case "juniorTechical":
                chines = "中专/中技";
                break;
            case "senior":
                chines = "高中";
                break;
            case "juniorCollege":
                chines = "大专";
                break;
            case "undergraduate":
                chines = "本科";
                break;
            case "master":
                chines = "硕士";
                break;
            case "phd":
                chines = "博士";
                break;
            case "male":
                chines = "男";
                break;
            case "female":
                chines = "女";
                break;
        }
        return chines;
    }


    /**
     * Accepts every code chinesToEnglish produces; "master" resolves to 精通 here, and "unknown"
     * resolves to 未知 even when it came from 保密. An unmatched code falls to default and gives an
     * empty string, the same result as empty input.
     */
    public static String englishToChines(String english) {
        if (TextUtils.isEmpty(english)) {
            return "";
        }
        String chines = "";
        switch (english) {

            case "general":
                chines = "一般";
                break;
            case "well":
                chines = "良好";
                break;
            case "skilled":
                chines = "熟练";
                break;
            case "master":
                chines = "精通";
                break;

            case "unknown":
                chines = "未知";
                break;
            case "junior":
                chines = "初中及以下";
                break;
            case "juniorTechical":
                chines = "中专/中技";
                break;
            case "senior":
                chines = "高中";
                break;
            case "juniorCollege":
                chines = "大专";
                break;
            case "undergraduate":
                chines = "本科";
                break;
            case "phd":
                chines = "博士";
                break;
            case "workingWithinMonth":
                chines = "在职月内到岗";
                break;
            case "resigned":
                chines = "离职随时到岗";
                break;
            case "student":
                chines = "在校生";
                break;
            case "workingAndSeeking":
                chines = "在职考虑机会";
                break;
            case "graduate":
                chines = "应届毕业生";
                break;
            case "male":
                chines = "男";
                break;
            case "female":
                chines = "女";
                break;
            case "partyMember":
                chines = "中共党员(含预备党员)";
                break;
            case "democraticParties":
                chines = "民主党派";
                break;
            case "nonpartisan":
                chines = "无党派人士";
                break;
            case "leagueMember":
                chines = "共青团员";
                break;
            case "masses":
                chines = "群众";
                break;
            case "fullTime":
                chines = "全职";
                break;
            case "partTime":
                chines = "兼职";
                break;
            case "practice":
                chines = "实习";
                break;
            // Salary codes match as exact strings, so "01" or "1.0" do not match "1".
            case "1":
                chines = "1K以下";
                break;
            case "12":
                chines = "1K~2K";
                break;
            case "24":
                chines = "2K~4K";
                break;
            case "46":
                chines = "4K~6K";
                break;
            case "68":
                chines = "6K~8K";
                break;
            case "810":
                chines = "8K~10K";
                break;
            case "1015":
                chines = "10K~15K";
                break;
            case "1525":
                chines = "15K~25K";
                break;
            case "2535":
                chines = "25K~35K";
                break;
            case "3550":
                chines = "35K~50K";
                break;
            case "5070":
                chines = "50K~70K";
                break;
            case "70100":
                chines = "70K~100K";
                break;
            case "100000":
                chines = "100K以上";
                break;
            case "looking":
                chines = "正在找工作";
                break;
            case "lookAround":
                chines = "随便看看";
                break;
            case "negate":
                chines = "暂不换工作";
                break;
            default:
                break;
        }
        return chines;
    }


    /**
     * Labels must match the picker strings character for character. Two pairs share a code: 精通 and
     * 硕士 both give "master", 保密 and 未知 both give "unknown", so converting back cannot tell which
     * label was picked. Labels with no case, such as identity and language options, give an empty
     * string.
     */
    public static String chinesToEnglish(String chines) {
        if (TextUtils.isEmpty(chines)) {
            return "";
        }
        String english = "";
        switch (chines) {
            case "一般":
                english = "general";
                break;
            case "良好":
                english = "well";
                break;
            case "熟练":
                english = "skilled";
                break;
            case "精通":
            case "硕士":
                english = "master";
                break;

            case "保密":
            case "未知":
                english = "unknown";
                break;
            case "初中及以下":
                english = "junior";
                break;
            case "中专/中技":
                english = "juniorTechical";
                break;
            case "高中":
                english = "senior";
                break;
            case "大专":
                english = "juniorCollege";
                break;
            case "本科":
                english = "undergraduate";
                break;
            case "博士":
                english = "phd";
                break;
            case "在校生":
                english = "student";
                break;
            case "在职考虑机会":
                english = "workingAndSeeking";
                break;
            case "在职月内到岗":
                english = "workingWithinMonth";
                break;
            case "离职随时到岗":
                english = "resigned";
                break;
            case "应届毕业生":
                english = "graduate";
                break;
            case "男":
                english = "male";
                break;
            case "女":
                english = "female";
                break;
            case "中共党员(含预备党员)":
                english = "partyMember";
                break;
            case "民主党派":
                english = "democraticParties";
                break;
            case "无党派人士":
                english = "nonpartisan";
                break;
            case "共青团员":
                english = "leagueMember";
                break;
            case "群众":
                english = "masses";
                break;
            case "全职":
                english = "fullTime";
                break;
            case "兼职":
                english = "partTime";
                break;
            case "实习":
                english = "practice";
                break;
            case "1K以下":
                english = "1";
                break;
            case "1K~2K":
                english = "12";
                break;
            case "2K~4K":
                english = "24";
                break;
            case "4K~6K":
                english = "46";
                break;
            case "6K~8K":
                english = "68";
                break;
            case "8K~10K":
                english = "810";
                break;
            case "10K~15K":
                english = "1015";
                break;
            case "15K~25K":
                english = "1525";
                break;
            case "25K~35K":
                english = "2535";
                break;
            case "35K~50K":
                english = "3550";
                break;
            case "50K~70K":
                english = "5070";
                break;
            case "70K~100K":
                english = "70100";
                break;
            case "100K以上":
                english = "100000";
                break;
            case "正在找工作":
                english = "looking";
                break;
            case "随便看看":
                english = "lookAround";
                break;
            case "暂不换工作":
                english = "negate";
                break;
        }
        return english;
    }

    /**
     * None of these labels has a case in chinesToEnglish, so each converts to an empty string
     * there.
     */
    public static List<String> getLanguageList() {
        List<String> list = new ArrayList<>();
        list.add("英语");
        list.add("汉语");
        list.add("日语");
        list.add("法语");
        list.add("德语");
        list.add("俄语");
        list.add("韩语/朝鲜语");
        list.add("西班牙语");
        list.add("葡萄牙语");
        list.add("阿拉伯语");
        list.add("意大利语");
        list.add("瑞典语");
        list.add("泰国语");
        list.add("波兰语");
        list.add("荷兰语");
        list.add("捷克语");
        list.add("拉丁语");
        list.add("挪威语");
        list.add("世界语");
        return list;
    }


    /**
     * Four fixed slots with 12:00 to 13:30 left out; each HourBean gets the range label and then
     * the start and end times with seconds added, in that argument order.
     */
    public static List<HourBean> getHourList() {
        List<HourBean> list = new ArrayList<>();
        list.add(new HourBean("09:00-10:30", "09:00:00", "10:30:00"));
        list.add(new HourBean("10:30-12:00", "10:30:00", "12:00:00"));
        list.add(new HourBean("13:30-15:00", "13:30:00", "15:00:00"));
        list.add(new HourBean("15:00-17:00", "15:00:00", "17:00:00"));
        return list;
    }


    /**
     * Pairs index i of getDate(7) and getDates(7), giving seven entries from today; each gets the
     * yyyy-MM-dd string first and the M月d日[weekday] label second.
     */
    public static List<TimeBean> getTimeList() {
        List<TimeBean> list = new ArrayList<>();
        List<String> date = getDate(7);
        List<String> dates = getDates(7);
        for (int i = 0; i < date.size(); i++) {
            list.add(new TimeBean(date.get(i), dates.get(i)));
        }

        return list;

    }


    /**
     * Steps forward from now in whole 24-hour steps, so only the date part changes in the output;
     * num 0 gives an empty list.
     */
    public static List<String> getDate(int num) {
        Date date = new Date();
        List<String> list = new ArrayList<>();
        //要转换的时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < num; i++) {
            // The offset is computed in int arithmetic before being added to the long; for i = 6
            // it is 6 × 86,400,000 = 518,400,000, inside int range.
            long milliseconds = date.getTime() + (24 * 60 * 60 * 1000 * i);
            String format = sdf.format(milliseconds);
            list.add(format);
        }
        return list;
    }


    /**
     * The month and day are unpadded, as M月d日, followed by a bracketed weekday: index 0 is always
     * 今天, and later indexes come from getWeek, e.g. index 1 on a Monday ends in [周二].
     */
    public static List<String> getDates(int num) {
        List<String> list = new ArrayList<>();
        Date date = new Date();
        //要转换的时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("M月d日");
        for (int i = 0; i < num; i++) {
            long milliseconds = date.getTime() + (24 * 60 * 60 * 1000 * i);
            String format = sdf.format(milliseconds);
            String week = null;
            if (i == 0) {
                week = "今天";
            } else {
                week = getWeek(date.getTime() + (24 * 60 * 60 * 1000 * i));
            }
            list.add(format + "[" + week + "]");
        }
        return list;
    }


    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 1 is labelled 周天; the day
     * is read in the default time zone.
     */
    public static String getWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == 1) {
            return "周天";
        } else if (dayOfWeek == 2) {
            return "周一";
        } else if (dayOfWeek == 3) {
            return "周二";
        } else if (dayOfWeek == 4) {
            return "周三";
        } else if (dayOfWeek == 5) {
            return "周四";
        } else if (dayOfWeek == 6) {
            return "周五";
        } else if (dayOfWeek == 7) {
            return "周六";
        }
        return null;
    }

    /**
     * 保存图片至相册
     * @param context
     * @param bitmap
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        // Writes the bitmap into a hrhome folder under the external storage root, then asks the
        // media scanner to index it and shows a toast.
        Log.d("ZoomImage", "saveImageToGallery:" + bitmap);
        // 保存图片的文件夹
        String external = Environment.getExternalStorageState();
        // When external storage is not mounted, the path falls back to a fixed sdcard path rather
        // than stopping.
        String path = external.equalsIgnoreCase(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";
        File dirs = new File(path + "/hrhome/");
        if (!dirs.exists()) {
            // mkdir creates only the hrhome folder itself; if that fails, creating the file below
            // throws an IOException and the method returns with no toast.
            dirs.mkdir();
        }
        // 保存图片的名称
        String fileName = System.currentTimeMillis() + "ic_share.png";
        // Prefixing the current millisecond time keeps repeated saves from overwriting each other
        // unless two land in the same millisecond.
        File file = new File(dirs, fileName);
        // 确保file对象存在
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // If compress or flush throws, close is skipped. The exception is printed, and the
            // method returns without the broadcast and toast.
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest setting the JPEG encoder accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 发送广播，通知图片更新
        Uri uri = Uri.fromFile(file);
        // The scan broadcast makes the new file visible to gallery apps; it only runs after a
        // successful write, since both catch blocks return first.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        Toast.makeText(context, "保存成功，可去相册中查看", Toast.LENGTH_LONG).show();
    }


    /**
     * 保存图片到指定的位置
     *
     * @param url     图片的url
     */
    public static void saveImageToGallery(Context context, String url) {
        // Glide decodes the URL into a bitmap and delivers it to onResourceReady on the main
        // thread, which hands it to the bitmap overload; a failed load triggers no save and no
        // toast.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            // Nothing to release here, because the bitmap is handed on in onResourceReady and not
            // kept by this target.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The Bitmap argument selects the other overload, so this does not call back into
                // the URL version.
                saveImageToGallery(context, resource);
            }
        });
    }
}
