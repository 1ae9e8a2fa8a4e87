/*
 * View contract for the guide screen, adding nothing beyond BaseView.
 */
package com.taldenor.xinan.ui.splash.view;

import com.taldenor.xinan.base.BaseView;

public interface IGuideView extends BaseView {
}
