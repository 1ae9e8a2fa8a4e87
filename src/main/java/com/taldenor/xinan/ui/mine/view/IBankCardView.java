/*
 * Screen contract for the member's bank cards. The loaded list arrives through getDataSuccess and
 * failures through loadError.
 */
package com.taldenor.xinan.ui.mine.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.ui.mine.bean.BankCardBean;

import java.util.List;

/**
 * The member's bank cards.
 */
public interface IBankCardView extends BaseView {

    void getDataSuccess(List<BankCardBean> list);
}
