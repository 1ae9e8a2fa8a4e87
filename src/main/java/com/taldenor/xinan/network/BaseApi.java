/*
 * Subscribes a Retrofit Observable and turns its BaseResponse into a single DataCallback call:
 * onSuccess for the success code and onError otherwise. Lapsed-login codes also clear the stored
 * token and broadcast an EventBus event. Every transport or parsing failure becomes ABNORMAL with
 * the same message.
 */
package com.taldenor.xinan.network;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonParseException;
import com.taldenor.xinan.beans.BaseResponse;
import com.taldenor.xinan.beans.EventBean;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.constants.EventConstants;
import com.taldenor.xinan.constants.RequestStatus;
import com.taldenor.xinan.util.TokenUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * Api基类
 */

public class BaseApi {

    /**
     * 请求返回数据处理
     *
     * @param observable Observable
     * @param callback   DataCallback
     * @return Disposable
     */
    public static <T> Disposable dispose(Observable<BaseResponse<T>> observable,
                                         DataCallback<T> callback) {
        // The request runs on the IO scheduler and both handlers run on the Android main thread,
        // so callbacks may touch views. Disposing the returned Disposable drops any callback still
        // pending.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogUtils.e(response.getMessage());
                    switch (response.getCode()) {
                        case RequestStatus.SUCCESS:
                            callback.onSuccess(response.getData(), response.getMessage());
                            break;
                        // All three codes get the same fixed message in place of the server's. The
                        // token is cleared before onError and the NO_ROOT event are delivered, so
                        // a handler of either already finds no stored token.
                        case RequestStatus.NO_ROOT:
                        case RequestStatus.ACCESS_LOSE:
                        case RequestStatus.REFRESH_LOSE:
                            TokenUtil.clearToken();
                            callback.onError(response.getCode(), "登录超时，请重新登录");
                            EventBean bean = new EventBean();
                            bean.setType(EventConstants.NO_ROOT);
                            EventBus.getDefault().post(bean);
                            break;
                        // A server-sent ABNORMAL gets the same fixed message as a local failure,
                        // so the UI cannot tell them apart, and only the log keeps the server's
                        // text.
                        case RequestStatus.ABNORMAL:
                            callback.onError(response.getCode(), "网络延迟，请稍后重试");
                            LogUtils.e(response.getMessage());
                            break;
                        default:
                            callback.onError(response.getCode(), response.getMessage());
                            break;
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (throwable instanceof IOException || throwable instanceof HttpException) {
                        callback.onError(RequestStatus.ABNORMAL, "网络延迟，请稍后重试");
                        LogUtils.e("网络请求失败");
                    } else if (throwable instanceof JsonParseException) {
                        callback.onError(RequestStatus.ABNORMAL, "网络延迟，请稍后重试");
                        LogUtils.e("数据解析出错");
                    } else {
                        callback.onError(RequestStatus.ABNORMAL, "网络延迟，请稍后重试");
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }
}
