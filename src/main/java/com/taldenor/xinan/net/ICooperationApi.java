package com.taldenor.xinan.net;

import com.taldenor.xinan.beans.BaseResponse;
import com.taldenor.xinan.ui.cooperation.bean.CooperationBean;
import com.taldenor.xinan.ui.cooperation.bean.CooperationDetailBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 自助互助接口
 */
public interface ICooperationApi {

    /**
     * 自助互助列表
     * @param hashMap
     * @return
     */
    @POST("xinan/app/home/homeData")
    Observable<BaseResponse<CooperationBean>> cooperationHomeData(@QueryMap HashMap<String, Object> hashMap);


    /**
     * 自助互助详情
     * @param hashMap
     * @return
     */
    @POST("xinan/app/home/getXaHelpMemberDetail")
    Observable<BaseResponse<CooperationDetailBean>> cooperationCashDetail(@QueryMap HashMap<String, Object> hashMap);


}
