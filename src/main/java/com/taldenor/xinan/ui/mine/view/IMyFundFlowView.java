package com.taldenor.xinan.ui.mine.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.ui.mine.bean.MyFundBean;

import java.util.List;

/**
 * Paged fund history: page 1 replaces the list, later pages append.
 */
public interface IMyFundFlowView extends BaseView {

    /**
     * Called for page 1 only; later pages go through addListAtEnd instead.
     */
    void replaceList(List<MyFundBean> list, boolean noMore);

    void addListAtEnd(List<MyFundBean> list, boolean noMore);

    void showEmpty();
}
