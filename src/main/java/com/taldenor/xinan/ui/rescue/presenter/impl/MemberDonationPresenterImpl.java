/*
 * Ties the member-donation view type to BasePresenter and adds no members of its own.
 */
package com.taldenor.xinan.ui.rescue.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.rescue.presenter.IMemberDonationPresenter;
import com.taldenor.xinan.ui.rescue.view.IMemberDonationView;

public class MemberDonationPresenterImpl extends BasePresenter<IMemberDonationView> implements IMemberDonationPresenter {
}
