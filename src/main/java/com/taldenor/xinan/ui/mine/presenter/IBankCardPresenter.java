/*
 * Declares one call that loads the user's bank card list.
 */
package com.taldenor.xinan.ui.mine.presenter;

public interface IBankCardPresenter {

    /**
     * 初始化数据
     */
    void getData();

}
