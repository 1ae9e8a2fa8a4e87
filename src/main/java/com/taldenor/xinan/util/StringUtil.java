package com.taldenor.xinan.util;

/**
 * Text helpers.
 */
public class StringUtil {

    /**
     * Cuts a number's text to at most n decimals ("12.3456", 2 -> "12.34"); text without a point is
     * returned as it is.
     */
    public static String interceptString(String value, int n) {
        if (value == null) {
            return "";
        }
        int point = value.indexOf('.');
        if (point < 0 || value.length() <= point + 1 + n) {
            return value;
        }
        return n > 0 ? value.substring(0, point + 1 + n) : value.substring(0, point);
    }
}
