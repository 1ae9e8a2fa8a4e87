/*
 * Carries two yearly membership prices as strings, each empty by default: the first-time price and
 * the renewal price. MinePresenterImpl hands only non-null instances to its view.
 */
package com.taldenor.xinan.ui.mine.bean;

//年费会员金额
public class YearVipPriceBean {

    private String firstYearPrice = ""; //首次开通价格(元)
    private String renewPrice = ""; //续费价格(元)

    public String getFirstYearPrice() {
        return firstYearPrice;
    }

    public void setFirstYearPrice(String firstYearPrice) {
        this.firstYearPrice = firstYearPrice;
    }

    public String getRenewPrice() {
        return renewPrice;
    }

    public void setRenewPrice(String renewPrice) {
        this.renewPrice = renewPrice;
    }
}
