/*
 * Contract for rescue information: article search by city code, a paged list by page number and
 * admin id, and a detail by id. Each result arrives through a DataCallback and can be cancelled
 * through the returned Disposable.
 */
package com.taldenor.xinan.model;

import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.ui.rescue.bean.ArticleBean;
import com.taldenor.xinan.ui.rescue.bean.GovernmentFundListBean;

import io.reactivex.disposables.Disposable;

public interface IRescueModel {

    //搜索文章
    Disposable searchArticle(String cityCode, DataCallback<ArticleBean> dataCallback);

    //获取信息列表
    Disposable getInterestList(int pageNo, String adminId, DataCallback<GovernmentFundListBean> dataCallback);

    //获取公示详情
    Disposable getInterestDetail(String id, DataCallback<ArticleBean> dataCallback);
}
