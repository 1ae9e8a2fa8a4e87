/*
 * Reads the line-one number from the telephony service and drops a leading "+86", so "+86123"
 * becomes "123". A missing service, an unknown number or a SecurityException for lacking
 * permission all give an empty string.
 */
package com.taldenor.xinan.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The device's own phone number, empty when unknown or not permitted.
 */
public class YunKePhoneUtil {

    @SuppressWarnings("MissingPermission")
    public static String getPhoneNum(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = manager == null ? null : manager.getLine1Number();
            if (number == null) {
                return "";
            }
            return number.startsWith("+86") ? number.substring(3) : number;
        } catch (SecurityException e) {
            return "";
        }
    }
}
