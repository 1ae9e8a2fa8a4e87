/*
 * Binds IMyMemberView to BasePresenter and implements an empty interface. It adds no requests of
 * its own.
 */
package com.taldenor.xinan.ui.mine.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.mine.presenter.IMyMemberPresenter;
import com.taldenor.xinan.ui.mine.view.IMyMemberView;

public class MyMemberPresenterImpl extends BasePresenter<IMyMemberView> implements IMyMemberPresenter {
}
