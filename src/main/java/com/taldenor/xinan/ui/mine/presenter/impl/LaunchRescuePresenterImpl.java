/*
 * Fixes the view type to ILaunchRescueView and implements an empty interface. It adds no requests,
 * fields or behaviour.
 */
package com.taldenor.xinan.ui.mine.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.mine.presenter.ILaunchRescuePresenter;
import com.taldenor.xinan.ui.mine.view.ILaunchRescueView;

public class LaunchRescuePresenterImpl extends BasePresenter<ILaunchRescueView> implements ILaunchRescuePresenter {


}
