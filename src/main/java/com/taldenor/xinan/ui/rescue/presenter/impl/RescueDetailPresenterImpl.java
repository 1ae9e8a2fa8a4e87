/*
 * Fetches one detail article by id through its own RescueModelImpl and hands it to the view
 * unchanged. A failure instead sends its message to loadError with true.
 */
package com.taldenor.xinan.ui.rescue.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.RescueModelImpl;
import com.taldenor.xinan.ui.rescue.bean.ArticleBean;
import com.taldenor.xinan.ui.rescue.presenter.IRescueDetailPresenter;
import com.taldenor.xinan.ui.rescue.view.IRescueDetailView;

public class RescueDetailPresenterImpl extends BasePresenter<IRescueDetailView> implements IRescueDetailPresenter {
    private RescueModelImpl mModel = new RescueModelImpl();

    @Override
    public void getData(String id) {
        // The subscription is added to the inherited disposable collection. The id goes to
        // getInterestDetail, whereas the welfare presenter looks up its article with
        // searchArticle.
        disposable.add(mModel.getInterestDetail(id, new DataCallback<ArticleBean>() {
            @Override
            public void onSuccess(ArticleBean data, String msg) {
                mView.getDataSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                mView.loadError(msg,true);
            }
        }));
    }
}
