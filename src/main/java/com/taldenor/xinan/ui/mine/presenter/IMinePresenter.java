/*
 * Declares four independent requests: member cards, real-name status, the yearly membership price,
 * and expired membership lookup.
 */
package com.taldenor.xinan.ui.mine.presenter;

public interface IMinePresenter {

    void getMemberCards();

    void isRealName();

    /**
     * 获取年费会员金额
     */
    void getYearVipPrice();

    /**
     * 查询过期会员
     */
    void searchExpireVip();
}
