package com.taldenor.xinan.ui.release.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.release.presenter.IReleaseCooperationPresenter;
import com.taldenor.xinan.ui.release.view.IReleaseCooperationView;

/**
 * 说明：发布合作
 *
 */
public class ReleaseCooperationPresenterImpl extends BasePresenter<IReleaseCooperationView> implements IReleaseCooperationPresenter {

}
