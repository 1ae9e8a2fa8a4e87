/*
 * Adds nothing to BasePresenter beyond fixing its view type to IAboutUsView and implementing an
 * empty interface.
 */
package com.taldenor.xinan.ui.mine.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.mine.presenter.IAboutUsPresenter;
import com.taldenor.xinan.ui.mine.view.IAboutUsView;

public class AboutUsPresenterImpl extends BasePresenter<IAboutUsView> implements IAboutUsPresenter {


}
