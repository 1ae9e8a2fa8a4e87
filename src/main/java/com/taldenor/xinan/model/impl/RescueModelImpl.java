/*
 * Looks up rescue articles and government interest funds through the rescue API. Each method takes
 * the app parameter map from FrameRequest and adds its lookup keys. It then passes the request and
 * the caller's callback to BaseApi.dispose and returns the Disposable for cancellation.
 * searchArticle and getInterestDetail both answer with an ArticleBean, and getInterestList returns
 * a GovernmentFundListBean for one page.
 */
package com.taldenor.xinan.model.impl;

import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.IRescueModel;
import com.taldenor.xinan.net.IRescueApi;
import com.taldenor.xinan.network.BaseApi;
import com.taldenor.xinan.network.FrameRequest;
import com.taldenor.xinan.ui.rescue.bean.ArticleBean;
import com.taldenor.xinan.ui.rescue.bean.GovernmentFundListBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class RescueModelImpl implements IRescueModel {

    /**
     * Assigned only in the constructor and used by all three methods.
     */
    private IRescueApi mApi;

    public RescueModelImpl() {
        mApi = FrameRequest.getInstance().createRequest(IRescueApi.class);
    }

    @Override
    public Disposable searchArticle(String code, DataCallback<ArticleBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("cityCode", code);
        return BaseApi.dispose(mApi.searchArticle(hashMap), callback);
    }

    @Override
    public Disposable getInterestList(int page, String adminId, DataCallback<GovernmentFundListBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("adminId", adminId);
        // page is sent unchanged with no range check, so zero or negative values reach the server
        // as given.
        hashMap.put("page", page);
        return BaseApi.dispose(mApi.getInterestList(hashMap), callback);
    }

    @Override
    public Disposable getInterestDetail(String id, DataCallback<ArticleBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        // The key is the capitalised "Id", not "id"; changing its case changes the parameter the
        // server receives.
        hashMap.put("Id", id);
        return BaseApi.dispose(mApi.getInterestDetail(hashMap), callback);
    }
}
