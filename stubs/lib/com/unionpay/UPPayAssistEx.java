package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

/**
 * Stand-in for UnionPay's payment control SDK (a vendor jar that no registry serves). No payment
 * is made: startPay reports the extra "pay_result" = "cancel" to the calling activity's
 * onActivityResult, as the real SDK reports through its result intent. Only a test's own call to
 * setNextResult makes the next report another value, e.g. "success".
 */
public class UPPayAssistEx {

    public static final int REQUEST_CODE = 10;

    private static String nextResult;

    /** For tests only: the "pay_result" of the next startPay ("success", "fail" or "cancel"). */
    public static synchronized void setNextResult(String result) {
        nextResult = result;
    }

    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        final Intent data = new Intent();
        synchronized (UPPayAssistEx.class) {
            data.putExtra("pay_result", nextResult != null ? nextResult : "cancel");
            nextResult = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                result.setAccessible(true);
                result.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        // Here spId, tn and mode are ignored and 0 is always returned, whereas the SDK pays the
        // order that tn names.
        return 0;
    }
}
