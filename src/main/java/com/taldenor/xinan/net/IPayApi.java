/*
 * Retrofit endpoints to buy or renew the annual membership and to check an order's state, each
 * returning an Observable that BaseApi.dispose unwraps.
 */
package com.taldenor.xinan.net;

import com.taldenor.xinan.beans.BaseResponse;
import com.taldenor.xinan.beans.WeChatBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface IPayApi {

    /***
     * 微信支付
     * @return
     */
    @POST("xinan/app/insured/yearvip/buyxavip")
    Observable<BaseResponse<WeChatBean>> orderPay(@QueryMap HashMap<String, Object> hashMap);
    /**
     * 年费会员续费
     * @param hashMap
     * @return
     */
    @POST("xinan/app/insured/yearvip/renewXavip")
    Observable<BaseResponse<WeChatBean>> payRenewYearVip(@QueryMap HashMap<String, Object> hashMap);

    /**
     * Unlike the two POST calls above, this is a GET under the payment path and yields a bare
     * Integer state.
     */
    @GET("payment/payment/order-state")
    Observable<BaseResponse<Integer>> searchOrderStatus(@QueryMap HashMap<String, Object> hashMap);

}
