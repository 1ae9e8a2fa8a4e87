/*
 * Declares how a view asks for an article, a page of funds and a fallback list.
 */
package com.taldenor.xinan.ui.rescue.presenter;

public interface IGovernmentWelfarePresenter {
    void getData(String cityCode);
    void getList(String adminId, int page);
    void showEmpty();
}
