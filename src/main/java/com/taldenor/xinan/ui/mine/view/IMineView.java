/*
 * Callbacks the Mine tab's presenter reports into: cards found or none, real-name state, annual
 * VIP price and the renewal check result. The price and the renewal check each have their own
 * failure call besides loadError.
 */
package com.taldenor.xinan.ui.mine.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.ui.mine.bean.RenewYearVipBean;
import com.taldenor.xinan.ui.mine.bean.YearVipPriceBean;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberBean;

import java.util.List;

/**
 * Mine tab: membership cards, real-name state, annual VIP prices and the expired-member check.
 */
public interface IMineView extends BaseView {

    void getNoCard();

    void getCardSuccess(List<ManageMemberBean> list);

    void isRealName(boolean isRealName);

    void getYearVipPriceSuccess(YearVipPriceBean bean);

    void getYearVipPriceFailure(String message);

    void searchSuccess(RenewYearVipBean bean);

    void searchFailure(String message);
}
