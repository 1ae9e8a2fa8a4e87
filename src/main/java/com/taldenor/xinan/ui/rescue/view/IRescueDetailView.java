/*
 * One callback that hands a loaded article to the rescue detail screen.
 */
package com.taldenor.xinan.ui.rescue.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.ui.rescue.bean.ArticleBean;

public interface IRescueDetailView extends BaseView {
    void getDataSuccess(ArticleBean bean);
}
