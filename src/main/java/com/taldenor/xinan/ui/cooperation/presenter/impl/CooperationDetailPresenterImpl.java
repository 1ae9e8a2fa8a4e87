/*
 * Presenter for the cooperation detail screen, typed to ICooperationDetailView through
 * BasePresenter; it adds no behavior beyond what BasePresenter provides.
 */
package com.taldenor.xinan.ui.cooperation.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.cooperation.presenter.ICooperationDetailPresenter;
import com.taldenor.xinan.ui.cooperation.view.ICooperationDetailView;

public class CooperationDetailPresenterImpl extends BasePresenter<ICooperationDetailView>
        implements ICooperationDetailPresenter {
}
