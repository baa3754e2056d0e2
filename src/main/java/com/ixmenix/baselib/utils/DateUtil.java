/*
 * Static helpers that format, parse, shift and compare dates with SimpleDateFormat and Calendar,
 * plus relative-age labels in Chinese for display. Each call builds its own formatter in the
 * default time zone, so no formatter state is shared between calls. The parsing helpers catch
 * ParseException and return null, 0, "" or false, and several higher-level methods build on
 * stringToDate and dateToString. Methods that take a Calendar change it in place before formatting
 * it.
 */
package com.ixmenix.baselib.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date工具包
 *
 */
public class DateUtil {
    /**
     * Millisecond spans used by format. The L suffix makes each product a long.
     */
    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 3600 * 1000L;
    private static final long ONE_DAY = 24 * 3600 * 1000L;
    private static final long ONE_WEEK = 7 * 24 * 3600 * 1000L;

    private static final String ONE_SECOND_AGO = "刚刚";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";
    //yyyy-MM-dd HH:mm
    public final static String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

    public final static String YYYYMM = "yyyy-MM";

    public final static String MM = "yyyy.MM";

    //yyyy.MM.dd HH:mm
    public final static String YYYY_D_MM_D_DD_D_HH_MM = "yyyy.MM.dd HH:mm";

    //HH:mm
    public final static String HH_MM = "HH:mm";

    //MM-dd
    public final static String MM_DD = "MM-dd";

    //MM-dd HH:mm
    public final static String MM_H_DD_HH_MM = "MM-dd HH:mm";

    //MM/dd HH:mm:ss
    public final static String MM_X_DD_HH_MM_SS = "MM/dd HH:mm:ss";

    //MM/dd
    public final static String MM_X_DD = "MM/dd";

    //yyyy.MM.dd HH:mm:ss
    public final static String YYYY_D_MM_D_DD_D_HH_MM_SS = "yyyy.MM.dd HH:mm:ss";

    //yyyy-MM-dd
    public final static String YYYY_MM_DD = "yyyy-MM-dd";

    //yyyy年MM月dd日
    public final static String YYYY_MM_DD_HAN = "yyyy年MM月dd日";
    //yyyy-MM-dd HH:mm:ss
    public final static String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public final static String YYYY_MM = "yyyy/MM";

    /**
     * Formats the instant pCalendar already holds; the calendar is not changed.
     */
    public static String getNowString(Calendar pCalendar, String pattern) {
       return new SimpleDateFormat(pattern).format(pCalendar.getTime());
    }


    public static String getPeriodFromHour(Calendar pCalendar, int hour, String pPattern) {
        // Shifts the caller's calendar in place. A lenient Calendar (the default) normalizes
        // out-of-range values: at 02:00 with hour = 5 the field becomes -3, which rolls to 21:00
        // on the previous day.
        pCalendar.set(Calendar.HOUR_OF_DAY, pCalendar.get(Calendar.HOUR_OF_DAY) - hour);
        return new SimpleDateFormat(pPattern).format(pCalendar.getTime());
    }

    public static String getPeriodFromMonth(Calendar pCalendar, int month, String pPattern) {
        // The same in-place shift by months. A day missing from the target month rolls forward: 31
        // March minus one month becomes 31 February, which normalizes to 3 March (2 March in leap
        // years).
        pCalendar.set(Calendar.MONTH, pCalendar.get(Calendar.MONTH) - month);
        return new SimpleDateFormat(pPattern).format(pCalendar.getTime());
    }

    public static String getPeriodFromDay(Calendar pCalendar, int day, String pPattern) {
        // The same in-place shift by days, crossing month and year boundaries through
        // normalization.
        pCalendar.set(Calendar.DATE, pCalendar.get(Calendar.DATE) - day);
        return new SimpleDateFormat(pPattern).format(pCalendar.getTime());
    }

    /**
     * Returns a new calendar set to now plus day days, keeping the time of day. A negative day
     * goes back in time.
     */
    public static Calendar getAfterFromDay(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + day);
        return calendar;
    }
    public static String getAfterYearDay(Calendar pCalendar,int years,String pPattern){
        // Moves the caller's calendar back one day and then forward by years, so 2023-05-10 with
        // years = 1 gives 2024-05-09.
        pCalendar.set(Calendar.DAY_OF_MONTH, pCalendar.get(Calendar.DAY_OF_MONTH)-1);
        pCalendar.set(Calendar.YEAR, pCalendar.get(Calendar.YEAR)+years);
        return new SimpleDateFormat(pPattern).format(pCalendar.getTime());
    }
    public static String getAfterFromDay(Date date, int years, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Works on a new calendar built from date and adds the years before subtracting the day.
        // For example, 2023-05-10 with years = 1 gives 2024-05-09.
        calendar.setTime(date);
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + years);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    /**
     * @param seconds 秒
     * @return 分钟
     */
    public static int secondToMinute(int seconds){
        // Integer division truncates toward zero: 119 gives 1 and -119 gives -1.
        return seconds/60;
    }


    /**
     * 把时间戳按格式转换为字符串
     */
    public static String longToString(long longTime, String formatType) {
        String strTime = null;
        // A timestamp of 0 is treated as "no value" and gives "" instead of the epoch date.
        if (longTime == 0) {
            strTime = "";
            return strTime;
        } else {
            Date date = new Date(longTime);
            strTime = dateToString(date, formatType);
        }
        return strTime;
    }

    //把String类型转成时间戳
    public static long stringToLong(String strTime, String formatType) {
        Date date = stringToDate(strTime, formatType);
        // 将时间转换成时间戳
        if (date != null) {
            return date.getTime();
        } else {
            return 0;
        }
    }

    /**
     * 根据传入的时间获得日历
     */

    public static Calendar getCalenar(String noteTime, String formatType) {
        Calendar calendar = Calendar.getInstance();
        // An empty or unparseable string falls back to the current time.
        if (TextUtils.isEmpty(noteTime)) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            Date date = stringToDate(noteTime, formatType);
            calendar.setTime(date != null ? date : new Date());
        }
        return calendar;
    }

    /**
     * 根据时间戳获得日历
     *
     * @param time
     * @return
     */
    public static Calendar getCalenar(long time) {
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 把String转换成日期
     *
     * @param strTime
     * @param formatType
     */
    public static Date stringToDate(String strTime, String formatType) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        try {
            // parse reads from the start of strTime and ignores trailing text. On a ParseException
            // the stack trace is printed and null is returned. A null strTime throws
            // NullPointerException, which is not caught here.
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * @param strTime 时间
     * @param formatT1 原先格式
     * @param formatT2 目标格式
     * @return
     */
    public static String stringToString(String strTime, String formatT1, String formatT2) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatT1);
        SimpleDateFormat formatTag = new SimpleDateFormat(formatT2);
        try {
            Date date = formatter.parse(strTime);
            if (date!=null){
                return formatTag.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached when strTime does not match formatT1.
        return "";
    }


    /**
     * 把日期按格式转换为字符串
     *
     * @param date
     * @param formatType
     * @return
     */
    public static String dateToString(Date date, String formatType) {

        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        return sdf.format(date);
    }

    /**
     * 根据时间戳获得小时
     *
     * @param time
     * @return
     */
    public static String getHour(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Zero-pads single digits, so 7 becomes "07". The hour comes from the device time zone.
        return hour < 10 ? "0" + hour : hour + "";
    }

    /**
     * 根据时间戳获得分钟
     *
     * @param time
     * @return
     */
    public static String getMinute(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        int minute = calendar.get(Calendar.MINUTE);
        return minute < 10 ? "0" + minute : minute + "";
    }


    //判断两个日期比较的大小
    public static boolean compareDate(String strTime1, String strTime2, String formatType) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        Date date1 = null;
        Date date2 = null;
        try {
            // If either string fails to parse the result is false, the same as for equal dates or
            // an earlier date1. Only a date1 strictly later than date2 gives true.
            date1 = sdf.parse(strTime1);
            date2 = sdf.parse(strTime2);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if (date1.getTime() > date2.getTime()) {
            return true;
        } else if (date1.getTime() < date2.getTime()) {
            return false;
        } else {
            return false;
        }
    }


    public static String getTimeDistance(Date date) {
        // Under an hour the age is shown in whole minutes; a future date has a negative difference
        // and gives a negative count. Otherwise the previous local day gets "昨天" plus HH:mm, and
        // any other day gets the full date and time.
        if ((System.currentTimeMillis() - date.getTime()) < (60 * 60 * 1000)) {
            return ((System.currentTimeMillis() - date.getTime()) / (60 * 1000)) + "分钟前";
        } else {
            if (-1 == getDayString(date)) {
                return "昨天" + dateToString(date, HH_MM);
            } else {
                return dateToString(date, YYYY_MM_DD_HH_MM_SS);
            }
        }
    }

    // 日期与今天相差的天数(按本地时区)
    public static long getDayString(Date date) {
        // getRawOffset ignores daylight saving. Adding the offset to both instants before dividing
        // by a day gives local day numbers. For example, in UTC+8, 23:00 local and 01:00 local the
        // next day differ by 1.
        int offset = Calendar.getInstance().getTimeZone().getRawOffset();
        long todayStartIndex = 0;

        todayStartIndex = ((System.currentTimeMillis() + offset) / ((1000 * 60 * 60 * 24)));

        long day = ((date.getTime() + offset) / ((1000 * 60 * 60 * 24)));

        return day - todayStartIndex;

    }

    /**
     * 格式化时间
     *
     * @param time
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatTimeToDay(String time) {
        if (TextTools.checkIsEmpty(time)) return "";
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat dfDefault = new SimpleDateFormat("MM-dd HH:mm");
        DateFormat dfDay = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = df.parse(time);
            if (date != null) {
                long l = System.currentTimeMillis() - date.getTime();
                // Age in whole minutes. Zero or less (including future times) gives "刚刚". Under 60
                // minutes shows minutes, under 24 hours hours, under 30 days days, under 360 days
                // MM-dd HH:mm, and anything older the full input format. For example, 90 minutes
                // gives 90/60 = 1, so "1小时前".
                int val = (int) (l / (1000 * 60));
                if (val <= 0) {
                    return "刚刚";
                } else if ((val / 60) == 0) {
                    return val + "分钟前";
                } else if ((val / (60 * 24)) == 0) {
                    return (val / 60) + "小时前";
                } else if ((val / (60 * 24 * 30)) == 0) {
                    return (val / (60 * 24)) + "天前";
                } else if ((val / (60 * 24 * 30 * 12)) == 0) {
                    return dfDefault.format(date);
                } else {
                    return df.format(date);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Input that cannot be parsed is returned unchanged.
        return time;
    }

    /**
     * @param time
     * @return 格式化的日期
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatTimeToDay(long time) {
        // Timestamps of zero or less give "".
        if (time <= 0) {
            return "";
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat dfDefault = new SimpleDateFormat("MM-dd HH:mm");
        DateFormat dfDay = new SimpleDateFormat("yyyy-MM-dd");
        try {
            long l = System.currentTimeMillis() - time;
            int val = (int) (l / (1000 * 60));
            // Unlike the String overload, anything under 5 minutes, and any future time, reads
            // "刚刚". The other thresholds match it: 3 days is 4320 minutes, and 4320/1440 = 3 gives
            // "3天前".
            if (val < 5) {
                return "刚刚";
            } else if ((val / 60) == 0) {
                return val + "分钟前";
            } else if ((val / (60 * 24)) == 0) {
                return (val / 60) + "小时前";
            } else if ((val / (60 * 24 * 30)) == 0) {
                return (val / (60 * 24)) + "天前";
            } else if ((val / (60 * 24 * 30 * 12)) == 0) {
                return dfDefault.format(time);
            } else {
                return df.format(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param time
     * @return 创建消息时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatTimeToMessage(long time) {
        if (time <= 0) {
            return "";
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        DateFormat dfDefault = new SimpleDateFormat("MM-dd HH:mm");
        DateFormat dfHour = new SimpleDateFormat("HH:mm");
        try {
            long l = System.currentTimeMillis() - time;
            int val = (int) (l / (1000 * 60));
            // Within the last 24 hours, or in the future, only HH:mm is shown. Under 360 days
            // shows MM-dd HH:mm, and anything older yyyy-MM-dd HH:mm. The test uses elapsed time,
            // not the calendar day, so 23:00 yesterday seen at 08:00 today still shows just
            // "23:00".
            if ((val / (60 * 24)) == 0) {
                return dfHour.format(time);
            } else if ((val / (60 * 24 * 30 * 12)) == 0) {
                return dfDefault.format(time);
            } else {
                return df.format(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //获取开始时间
    public static long getDayTimeMillisStart(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        // Appends midnight to a yyyy-MM-dd string to get the local start of that day in
        // milliseconds. A day that cannot be parsed gives 0.
        return stringToLong(time + " 00:00:00", YYYY_MM_DD_HH_MM_SS);
    }

    //获取结束时间
    public static long getDayTimeMillisEnd(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        // 23:59:59 is the last whole second, so the result is 1000 ms before the next day's start.
        return stringToLong(time + " 23:59:59", YYYY_MM_DD_HH_MM_SS);
    }




    public static String format(Date date) {
        long delta = new Date().getTime() - date.getTime();
        // Buckets by elapsed time: under 5 minutes "刚刚", under an hour minutes, under a day hours,
        // under a week days, otherwise yyyy-MM-dd. A future date has a negative delta and falls
        // into "刚刚". For example, a delta of 59.9 minutes gives "59分钟前".
        if (delta < 5L * ONE_MINUTE) {
            return ONE_SECOND_AGO;
        }
        if (delta < 60L * ONE_MINUTE) {
            long minutes = toMinutes(delta);
            return (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
        }
        if (delta < 24L * ONE_HOUR) {
            long hours = toHours(delta);
            return (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
        }
        if (delta < ONE_WEEK) {
            long days = toDays(delta);
            return (days <= 0 ? 1 : days) + ONE_DAY_AGO;
        }
        return new SimpleDateFormat(YYYY_MM_DD, Locale.CHINESE).format(date);
    }
    /**
     * Each unit is derived from the one below it by truncating division.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    /**
     * Whole days, truncated, so 47 hours gives 1.
     */
    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    public static long getDayInt(long longTime){
        // Turns a duration in milliseconds into whole days. Given an absolute timestamp, it gives
        // days since the epoch in UTC.
        return DateUtil.toDays(longTime);
    }
}
