/*
 * Presenter for the enterprise-join screen, typed to IEnterpriseJoinView; it adds no behavior
 * beyond BasePresenter.
 */
package com.taldenor.xinan.ui.cooperation.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.cooperation.presenter.IEnterpriseJoinPresenter;
import com.taldenor.xinan.ui.cooperation.view.IEnterpriseJoinView;

public class EnterpriseJoinPresenterImpl extends BasePresenter<IEnterpriseJoinView>
        implements IEnterpriseJoinPresenter {
}
