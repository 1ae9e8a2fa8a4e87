/*
 * Fetches the cooperation home data and the cash detail for one helped member through the
 * cooperation API. Both methods take the app parameter map from FrameRequest and add any keys of
 * their own. They then pass the request and the caller's callback to BaseApi.dispose and return
 * the Disposable, so the caller can cancel the request.
 */
package com.taldenor.xinan.model.impl;

import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.ICooperationModel;
import com.taldenor.xinan.net.ICooperationApi;
import com.taldenor.xinan.network.BaseApi;
import com.taldenor.xinan.network.FrameRequest;
import com.taldenor.xinan.ui.cooperation.bean.CooperationBean;
import com.taldenor.xinan.ui.cooperation.bean.CooperationDetailBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 合作协作逻辑类
 *
 */

public class CooperationModelImpl implements ICooperationModel {

    /**
     * Built once by FrameRequest in the constructor and reused for both requests of this instance.
     */
    private final ICooperationApi mApi;

    public CooperationModelImpl() {
        mApi = FrameRequest.getInstance().createRequest(ICooperationApi.class);
    }

    @Override
    public Disposable getCooperationHomeData(DataCallback<CooperationBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        return BaseApi.dispose(mApi.cooperationHomeData(hashMap), callback);
    }

    @Override
    public Disposable cooperationCashDetail(String id, DataCallback<CooperationDetailBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("xaHelpMemberId",id);
        return BaseApi.dispose(mApi.cooperationCashDetail(hashMap), callback);
    }
}
