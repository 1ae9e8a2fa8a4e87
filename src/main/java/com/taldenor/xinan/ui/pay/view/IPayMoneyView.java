package com.taldenor.xinan.ui.pay.view;

import com.taldenor.xinan.base.BaseView;

/**
 * @类名：IPayMoneyView
 *
 */
public interface IPayMoneyView extends BaseView {
}
