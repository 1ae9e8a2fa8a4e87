/*
 * Callbacks a presenter uses to give the government welfare screen its article and its fund list,
 * either replacing the list or appending a page.
 */
package com.taldenor.xinan.ui.rescue.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.ui.rescue.bean.ArticleBean;
import com.taldenor.xinan.ui.rescue.bean.GovernmentFundBean;

import java.util.List;

public interface IGovernmentWelfareView extends BaseView {
    void getDataSuccess(ArticleBean bean);

    void replaceList(List<GovernmentFundBean> list, boolean isEnd);

    void addListAtEnd(List<GovernmentFundBean> list, boolean isEnd);
}
