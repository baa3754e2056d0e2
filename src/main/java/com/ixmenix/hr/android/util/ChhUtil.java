/*
 * Adds or removes thousands separators in a numeric string, keeping any fractional part. A null
 * input is treated as empty.
 */
package com.ixmenix.hr.android.util;

public class ChhUtil {


    public static String strAddComma(String str) {
        String result = "";
        if (str==null){
            str = "";
        }
        String last = "";
        if (str.contains(".")){
            // The part from the first "." onward is set aside and appended unchanged at the end.
            last = str.substring(str.indexOf("."),str.length());
            str = str.substring(0,str.indexOf("."));
        }
        StringBuilder buffer = new StringBuilder(str);
        str = buffer.reverse().toString();
        for (int i = 0; i < str.length(); i++) {
            final int length = i+1;
            // The integer part is reversed and cut into groups of three. For "1234567", the
            // reversed "7654321" becomes "765,432,1", and reversing that gives "1,234,567".
            if (length * 3 > str.length()) {
                result += (str.substring(i * 3, str.length()));
                break;
            } else {
                result += (str.substring(i * 3, length * 3) + ",");
            }
        }
        // When the length is a multiple of three, the final group is empty. For "123456" this
        // leaves "654,321,", so the trailing comma is dropped.
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        StringBuilder stringBuilder = new StringBuilder(result);
        return stringBuilder.reverse().toString()+last;
    }

    public static String strRemoveComma(String str){
        if (str==null){
            str = "";
        }
        return str.replaceAll(",","");
    }


}
