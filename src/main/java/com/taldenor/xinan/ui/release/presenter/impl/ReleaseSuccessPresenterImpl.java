package com.taldenor.xinan.ui.release.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.release.presenter.IReleaseSuccessPresenter;
import com.taldenor.xinan.ui.release.view.IReleaseSuccessView;

/**
 * 说明：登记患者信息：发布成功
 *
 */
public class ReleaseSuccessPresenterImpl extends BasePresenter<IReleaseSuccessView> implements IReleaseSuccessPresenter {

}
