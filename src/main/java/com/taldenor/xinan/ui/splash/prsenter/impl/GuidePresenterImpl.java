/*
 * Presenter for the guide screen; it adds nothing to BasePresenter and only binds it to
 * IGuideView.
 */
package com.taldenor.xinan.ui.splash.prsenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.splash.prsenter.IGuidePresenter;
import com.taldenor.xinan.ui.splash.view.IGuideView;

public class GuidePresenterImpl extends BasePresenter<IGuideView> implements IGuidePresenter {
}
