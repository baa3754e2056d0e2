/*
 * Small string helpers for display and input checks: a bank card's last four digits, a masked
 * phone number and an email format check. Each returns "" or false for null or empty input instead
 * of throwing.
 */
package com.ixmenix.hr.android.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 字符串处理：银行卡尾号、手机号脱敏、邮箱校验
 */
public class StringUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 银行卡号后四位，例如 6222020200112233 得到 2233；不足四位时原样返回，null 得到 ""
     */
    public static String backCardNum(String cardNum) {
        if (TextUtils.isEmpty(cardNum)) {
            return "";
        }
        // Spaces are removed first, so a grouped number such as "6222 0202 0011 2233" still gives
        // 2233.
        String card = cardNum.replace(" ", "");
        return card.length() <= 4 ? card : card.substring(card.length() - 4);
    }

    /**
     * 手机号中间四位换成星号，例如 13812345678 得到 138****5678；不是 11 位时原样返回，null 得到 ""
     */
    public static String hideUserPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        // Keeps characters 0 to 2 and 7 to 10, so the four masked characters are positions 3 to 6.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }
}
