package com.taldenor.xinan.ui.pay.presenter;

/**
 * @类名：ICurrencyPayPresenter
 *
 */
public interface ICurrencyPayPresenter {

    /**
     * 下单支付
     * @param businessType 业务系统
     * @param type     支付方式
     * @param money    订单金额
     * @param ids      商品名称 如果为多个 之间以逗号相隔 【可选】
     */
    void orderPay(String businessType, String type, String money, String ids);

    /**
     * Looks up the payment result for an order number returned by orderPay.
     */
    void searchOrderStatus(String orderNo);
}
