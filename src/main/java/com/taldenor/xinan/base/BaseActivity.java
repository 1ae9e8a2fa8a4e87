/*
 * Gives every screen the same start-up and tear-down. onCreate sets the layout, status bar,
 * ButterKnife bindings and title bar, then builds and attaches the presenter before handing over
 * to initViewAndData. onDestroy undoes these steps and unregisters from AppManager. One lazily
 * built progress dialog serves showLoading and dismissDialog, also for fragments hosted here.
 */
package com.taldenor.xinan.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.taldenor.xinan.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base: content view, ButterKnife, presenter and the title bar at R.id.tool_bar.
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity implements OnTitleBarListener {

    protected P mPresenter;
    protected Context mContext;
    private Unbinder unbinder;
    private TitleBar titleBar;
    private Dialog loadingDialog;

    public abstract int layoutId();

    public abstract P initPresenter();

    public abstract void initViewAndData();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getInstance().addActivity(this);
        // The layout must be set before ButterKnife.bind and findViewById, which look up views in
        // it.
        setContentView(layoutId());
        initStatusBar();
        unbinder = ButterKnife.bind(this);
        titleBar = findViewById(R.id.tool_bar);
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
        // The presenter is attached before initViewAndData so subclasses can start requests there;
        // the cast is unchecked, so the subclass must itself implement V.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        initViewAndData();
    }

    private void initStatusBar() {
        if (isFullWindow()) {
            // White behind dark status-bar text, the primary colour otherwise.
            getWindow().setStatusBarColor(isTitleTextBlack() ? Color.WHITE : ContextCompat.getColor(this, R.color.colorPrimary));
        }
        if (isTitleTextBlack()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Dark status bar text for screens with a light title bar.
     */
    protected boolean isTitleTextBlack() {
        return false;
    }

    /**
     * False for dialog-like screens that keep the window as it is.
     */
    protected boolean isFullWindow() {
        return true;
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }

    public void showLoading(boolean cancelable) {
        // Built once and reused; each call only updates whether the dialog may be cancelled, and a
        // dialog already showing is not shown twice.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
        }
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed first so it does not outlive its window, and detaching the
        // presenter clears its pending requests before the bindings are released.
        dismissDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
