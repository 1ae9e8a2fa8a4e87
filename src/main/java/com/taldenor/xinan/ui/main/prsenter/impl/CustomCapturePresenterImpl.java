/*
 * Presenter for the scan screen that adds nothing to BasePresenter, so the activity drives
 * scanning through its own capture manager.
 */
package com.taldenor.xinan.ui.main.prsenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.main.prsenter.ICustomCapturePresenter;
import com.taldenor.xinan.ui.main.view.ICustomCaptureView;

public class CustomCapturePresenterImpl extends BasePresenter<ICustomCaptureView> implements ICustomCapturePresenter {
    public CustomCapturePresenterImpl() {
    }
}
