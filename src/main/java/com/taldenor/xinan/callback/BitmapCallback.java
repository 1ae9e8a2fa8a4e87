/*
 * Single-method listener through which asynchronous work hands a finished Bitmap back to its
 * caller.
 */
package com.taldenor.xinan.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {

    void onResult(Bitmap bitmap);

}
