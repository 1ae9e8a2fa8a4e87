/*
 * Declares paged loading of fund flow records. The implementation treats page 1 as first.
 */
package com.taldenor.xinan.ui.mine.presenter;

public interface IMyFundFlowPresenter {

    void getData(int pageNo);
}
