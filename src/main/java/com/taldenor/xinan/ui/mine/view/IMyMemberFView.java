/*
 * Callbacks for one member status page: replaceList swaps in the whole page, with no paging flag,
 * and getDataFailure hands back an error text.
 */
package com.taldenor.xinan.ui.mine.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.ui.mine.bean.MyMemberBean;

import java.util.List;

/**
 * One status page of my members.
 */
public interface IMyMemberFView extends BaseView {

    void replaceList(List<MyMemberBean> list);

    void getDataFailure(String error);
}
