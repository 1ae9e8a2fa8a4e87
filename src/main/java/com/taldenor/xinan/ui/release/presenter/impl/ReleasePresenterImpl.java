package com.taldenor.xinan.ui.release.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.release.presenter.IReleasePresenter;
import com.taldenor.xinan.ui.release.view.IReleaseView;

/**
 * 说明：发布
 *
 */
public class ReleasePresenterImpl extends BasePresenter<IReleaseView> implements IReleasePresenter {

}
