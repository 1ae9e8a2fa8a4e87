/*
 * Loads an article by city code and a paged list of funds through its own RescueModelImpl, then
 * passes the results to the attached view. Each request's subscription is added to the inherited
 * disposable collection. Page 1 replaces the view's list and any later page is appended to it.
 * When page 1 comes back missing or empty, a built-in list of ten titled entries is shown instead.
 * Errors from either request send their message to the view's loadError with true.
 */
package com.taldenor.xinan.ui.rescue.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.RescueModelImpl;
import com.taldenor.xinan.ui.rescue.bean.ArticleBean;
import com.taldenor.xinan.ui.rescue.bean.GovernmentFundBean;
import com.taldenor.xinan.ui.rescue.bean.GovernmentFundListBean;
import com.taldenor.xinan.ui.rescue.presenter.IGovernmentWelfarePresenter;
import com.taldenor.xinan.ui.rescue.view.IGovernmentWelfareView;

import java.util.ArrayList;
import java.util.List;

public class GovernmentWelfarePresenterImpl extends BasePresenter<IGovernmentWelfareView> implements IGovernmentWelfarePresenter {
    /**
     * Both requests made by this presenter go through this one model instance.
     */
    private RescueModelImpl mModel = new RescueModelImpl();

    /**
     * The city code is passed to searchArticle. The article is handed to the view unchanged.
     */
    @Override
    public void getData(String cityCode) {
        disposable.add(mModel.searchArticle(cityCode, new DataCallback<ArticleBean>() {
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

    @Override
    public void getList(String adminId, final int page) {
        // The model takes the page number first and the admin id second, the reverse of this
        // method's own parameter order.
        disposable.add(mModel.getInterestList(page,adminId, new DataCallback<GovernmentFundListBean>() {
            @Override
            public void onSuccess(GovernmentFundListBean data, String msg) {
                // Only page 1 replaces the list, so callers must start paging at 1 for the
                // fallback and replace logic to apply.
                if(page == 1){
                    if(null != data && null != data.getDatas() && !data.getDatas().isEmpty()){
                        // A page with fewer than 20 items is treated as the last one. For example,
                        // 12 items gives true, while exactly 20 gives false.
                        mView.replaceList(data.getDatas(),data.getDatas().size()<20?true:false);
                    }else {
                        // A missing or empty first page falls back to the fixed titles rather than
                        // to an empty list.
                        showEmpty();
                    }
                }else{
                    if(null != data && null != data.getDatas() && !data.getDatas().isEmpty()){
                        mView.addListAtEnd(data.getDatas(),data.getDatas().size()<20?true:false);
                    }else{
                        // A missing or empty later page appends nothing and sets the end flag to
                        // true.
                        mView.addListAtEnd(new ArrayList<>(),true);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.loadError(msg,true);
            }
        }));
    }

    @Override
    public void showEmpty() {
        // Each entry is built from a title alone. getList also reaches this method when page 1 has
        // no data.
        List<GovernmentFundBean> list = new ArrayList<>();
        list.add(new GovernmentFundBean("乡村困境儿童想读书"));
        list.add(new GovernmentFundBean("关爱大病儿童"));
        list.add(new GovernmentFundBean("爱心助老"));
        list.add(new GovernmentFundBean("圆TA健康梦"));
        list.add(new GovernmentFundBean("送孩子学习灯"));
        list.add(new GovernmentFundBean("为爱加餐"));
        list.add(new GovernmentFundBean("圆贫困患儿的健康梦"));
        list.add(new GovernmentFundBean("照亮大学路"));
        list.add(new GovernmentFundBean("大病医疗救助"));
        list.add(new GovernmentFundBean("精准扶贫在行动"));

        // This passes true, the same end flag that getList sets for a short page.
        mView.replaceList(list, true);
    }
}
