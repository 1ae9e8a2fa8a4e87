/*
 * Ties the illness-fund view type to BasePresenter and adds no members of its own.
 */
package com.taldenor.xinan.ui.rescue.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.rescue.presenter.IIllnessFundPresenter;
import com.taldenor.xinan.ui.rescue.view.IIllnessFundView;

public class IllnessFundPresenterImpl extends BasePresenter<IIllnessFundView> implements IIllnessFundPresenter {
}
