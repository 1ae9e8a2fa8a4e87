/*
 * Presenter for the web screen; it inherits BasePresenter behaviour and adds none.
 */
package com.taldenor.xinan.ui.main.prsenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.main.prsenter.IWebPresenter;
import com.taldenor.xinan.ui.main.view.IWebView;

public class WebPresenterImpl extends BasePresenter<IWebView> implements IWebPresenter {
}
