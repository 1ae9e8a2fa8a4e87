/*
 * Keeps one process-wide OkHttpClient and builds Retrofit services on it. The client has a disk
 * cache, 30-second timeouts, a logging interceptor and TokenInterceptor. Application interceptors
 * run in the order added, so the logger sees each request before TokenInterceptor adds the token
 * and parameters, and sees each response after its rewrite.
 */
package com.taldenor.xinan.network;

import com.blankj.utilcode.util.AppUtils;
import com.taldenor.xinan.constants.AppConstants;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 请求管理类
 * 单例
 */
public class FrameRequest {

    /**
     * These are static, so the setters work before getInstance is first called and their values
     * are shared by the whole process.
     */
    private static String access_token;
    private static String refresh_token;
    private static volatile FrameRequest frameRequest;
    private Cache cache = null;
    /**
     * Both are set once in init and reused by every service from createRequest, so all APIs share
     * one cache and connection pool.
     */
    private OkHttpClient httpClient = null;

    private FrameRequest() {
        init();
    }

    /**
     * 初始化OkHttp配置
     */
    private void init() {
        //缓存目录处理
        File cacheDirectory = new File(AppConstants.PATH_CACHE);
        // 50 * 1024 * 1024 = 52,428,800 bytes; OkHttp evicts least recently used entries beyond
        // this size.
        int cacheSize = 50 * 1024 * 1024;
        cache = new Cache(cacheDirectory, cacheSize);
        //设置Log级别
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies, including tokens and personal data, so
        // only a debuggable build logs them.
        loggingInterceptor.setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        //使用单例获取OkHttpClient
        httpClient = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new TokenInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * 创建api请求
     *
     * @param api 方法类
     * @return api
     */
    public <T> T createRequest(Class<T> api) {
        // A fresh Retrofit is built on each call, but each shares httpClient, the base URL, the
        // RxJava2 adapter and the Gson converter. Callers that need one service repeatedly may
        // keep the instance.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(AppConstants.BASE_URL);
        builder.client(httpClient);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build().create(api);
    }

    /**
     * Returns a new empty map each time, so callers can fill it without affecting other requests.
     * Common parameters are added by TokenInterceptor, not here.
     */
    public HashMap<String, Object> getAppParams() {
        return new HashMap<>();
    }

    public static void setAccessToken(String access_token) {
        FrameRequest.access_token = access_token;
    }

    public static void setRefreshToken(String refresh_token) {
        FrameRequest.refresh_token = refresh_token;
    }

    /**
     * 单例
     *
     * @return
     */
    public static FrameRequest getInstance() {
        // Double-checked locking; frameRequest is volatile, so no thread sees a half-built instance.
        if (frameRequest == null) {
            synchronized (FrameRequest.class) {
                if (frameRequest == null) {
                    frameRequest = new FrameRequest();
                }
            }
        }
        return frameRequest;
    }
}
