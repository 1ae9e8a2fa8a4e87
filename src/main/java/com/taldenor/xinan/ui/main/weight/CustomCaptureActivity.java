/*
 * Hosts a barcode scanning screen: a DecoratedBarcodeView driven by MyCaptureManager. The activity
 * forwards its resume, pause, destroy, state-saving and permission callbacks to that manager.
 * initViewAndData reads the open type from the intent and shows the manual-input button only for
 * non-default types. The same type is then handed to the capture manager. The presenter is empty,
 * so the scanning behaviour lives in the manager.
 */
package com.taldenor.xinan.ui.main.weight;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldenor.xinan.R;
import com.taldenor.xinan.base.BaseActivity;
import com.taldenor.xinan.constants.ScanOpenType;
import com.taldenor.xinan.ui.main.prsenter.impl.CustomCapturePresenterImpl;
import com.taldenor.xinan.ui.main.view.ICustomCaptureView;
import com.taldenor.xinan.weight.other.MyCaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 自定义扫码界面
 */
public class CustomCaptureActivity extends BaseActivity<ICustomCaptureView, CustomCapturePresenterImpl> implements ICustomCaptureView {
    @BindView(R.id.dbv_custom)
    DecoratedBarcodeView dbvCustom;
    @BindView(R.id.iv_manual_input)
    ImageView ivManualInput;
    private MyCaptureManager captureManager;
    /**
     * 界面跳转类型
     */
    private int openType = ScanOpenType.TYPE_DEFAULT;
    private int REQUEST_CODE = 2001;

    @Override
    public int layoutId() {
        return R.layout.activity_custom_capture;
    }

    @Override
    public CustomCapturePresenterImpl initPresenter() {
        return new CustomCapturePresenterImpl();
    }

    @Override
    public void initViewAndData() {
        // A missing extra falls back to TYPE_DEFAULT, which hides the manual-input button.
        openType = getIntent().getIntExtra("OPEN_TYPE", ScanOpenType.TYPE_DEFAULT);
        if (openType == ScanOpenType.TYPE_DEFAULT) {
            ivManualInput.setVisibility(View.GONE);
        } else {
            ivManualInput.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The manager is built from dbvCustom and openType, so both must already be set by the
        // time super.onCreate returns. Otherwise it would get a null view or the default type.
        captureManager = new MyCaptureManager(this, dbvCustom, openType);
        // Restores the manager from the launching intent and any saved state before decode is
        // called.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go only to the capture manager, and super is not called.
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the first chance at each key press; only keys it doesn't consume
        // reach the default activity handling.
        return dbvCustom.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.iv_manual_input})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void loadError(String message, boolean isResponse) {

    }
}
