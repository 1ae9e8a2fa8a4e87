/*
 * Declares nothing. LaunchRescuePresenterImpl implements it with an empty body.
 */
package com.taldenor.xinan.ui.mine.presenter;

public interface ILaunchRescuePresenter {
}
