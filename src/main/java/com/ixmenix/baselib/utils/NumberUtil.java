package com.ixmenix.baselib.utils;

import java.math.BigDecimal;

public class NumberUtil {

    /**
     * Two decimals, half up: 12.345 gives "12.35", 3 gives "3.00".
     */
    public static String format2Decimal(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
