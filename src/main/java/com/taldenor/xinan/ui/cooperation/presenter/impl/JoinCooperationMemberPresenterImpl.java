/*
 * Presenter for the join-member screen, typed to IJoinCooperationMemberView; it adds no behavior
 * beyond BasePresenter.
 */
package com.taldenor.xinan.ui.cooperation.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.cooperation.presenter.IJoinCooperationMemberPresenter;
import com.taldenor.xinan.ui.cooperation.view.IJoinCooperationMemberView;

public class JoinCooperationMemberPresenterImpl extends BasePresenter<IJoinCooperationMemberView>
        implements IJoinCooperationMemberPresenter {
}
