/*
 * Retrofit endpoints for charity content: fetching an article, listing public-interest funds and
 * loading one fund's detail, each sent as a POST with its arguments in the URL query.
 */
package com.taldenor.xinan.net;

import com.taldenor.xinan.beans.BaseResponse;
import com.taldenor.xinan.ui.rescue.bean.ArticleBean;
import com.taldenor.xinan.ui.rescue.bean.GovernmentFundListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * searchArticle and getInterestDetail share the ArticleBean result type, so a fund detail is
 * parsed with the same fields as an article.
 */
public interface IRescueApi {
    /**
     * 获取文章
     *
     * @param hashMap
     * @return result
     */
    @POST("xinan/app/xinan/CommonwealArticle")
    Observable<BaseResponse<ArticleBean>> searchArticle(@QueryMap HashMap<String, Object> hashMap);


    /**
     * 公益基金列表
     *
     * @param hashMap
     * @return result
     */
    @POST("xinan/app/xinan/publicInterestList")
    Observable<BaseResponse<GovernmentFundListBean>> getInterestList(@QueryMap HashMap<String, Object> hashMap);


    /**
     * 公益基金详情
     *
     * @param hashMap
     * @return result
     */
    @POST("xinan/app/xinan/detailed")
    Observable<BaseResponse<ArticleBean>> getInterestDetail(@QueryMap HashMap<String, Object> hashMap);

}
