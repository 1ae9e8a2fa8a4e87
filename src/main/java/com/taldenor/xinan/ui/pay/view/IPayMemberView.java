package com.taldenor.xinan.ui.pay.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.beans.WeChatBean;

/**
 * @类名：IPayMemberView
 *
 */
public interface IPayMemberView extends BaseView {

    /**
     * 获取支付参数成功回调
     * @param data 下单返回的支付参数
     */
    void getPayParamsSuccess(WeChatBean data);

    /**
     * 支付成功回调
     * @param message
     */
    void paySuccess(String message);
}
