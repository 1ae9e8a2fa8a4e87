/*
 * Replaces the barcode library's result step. The decoded result becomes the standard result
 * intent, gets the OPEN_TYPE given at construction as an extra, and is set as RESULT_OK on the
 * activity, which then closes.
 */
package com.taldenor.xinan.weight.other;

import android.app.Activity;
import android.content.Intent;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 扫码管理：解码结果连同界面跳转类型 (OPEN_TYPE) 作为结果返回给调用者
 */
public class MyCaptureManager extends CaptureManager {

    private Activity activity;
    private int openType;

    public MyCaptureManager(Activity activity, DecoratedBarcodeView barcodeView, int openType) {
        super(activity, barcodeView);
        this.activity = activity;
        this.openType = openType;
    }

    @Override
    protected void returnResult(BarcodeResult rawResult) {
        Intent intent = resultIntent(rawResult, null);
        intent.putExtra("OPEN_TYPE", openType);
        activity.setResult(Activity.RESULT_OK, intent);
        closeAndFinish();
    }
}
