/*
 * View contract for the scan screen; it adds nothing to BaseView.
 */
package com.taldenor.xinan.ui.main.view;

import com.taldenor.xinan.base.BaseView;

public interface ICustomCaptureView extends BaseView {
}
