/*
 * Binds ILoveDynamicView as the view type and implements an empty interface. It adds no requests
 * or state.
 */
package com.taldenor.xinan.ui.mine.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.mine.presenter.ILoveDynamicPresenter;
import com.taldenor.xinan.ui.mine.view.ILoveDynamicView;

public class LoveDynamicPresenterImpl extends BasePresenter<ILoveDynamicView> implements ILoveDynamicPresenter {


}
