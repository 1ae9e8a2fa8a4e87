package com.taldenor.xinan.network;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.taldenor.xinan.beans.BaseResponse;
import com.taldenor.xinan.constants.RequestStatus;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.util.TokenUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;

import timber.log.Timber;

public class TokenInterceptor implements Interceptor {

    /**
     * 拦截器
     *
     * @param chain 链
     * @return 相应的response
     * @throws IOException
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        //添加公共参数
        Request request = addParam(chain.request());
        //添加token
        request = request.newBuilder()
                .addHeader("Access-Token", TokenUtil.getAccessToken())
                .build();
        //执行请求操作，并重新构造Response，因为body只能被消费一次
        Response response = chain.proceed(request);
        // The body can be read only once. Its content type and text are kept so a new body can be
        // built from them below.
        MediaType mediaType = response.body().contentType();
        // Buffers the whole body in memory. It throws a NullPointerException if the body is null.
        String content = response.body().string();
        Timber.e("---------=============" + content);
        //判断token是否过期
        Response newResponse;
        // Forces HTTP status 200 so Retrofit does not raise HttpException on non-2xx responses;
        // BaseApi then judges success by the JSON code.
        if (!isTokenExpired(content)) {
            newResponse = response.newBuilder().code(200).body(ResponseBody.create(mediaType, content)).build();
            return newResponse;
        } else {
            //token过期，重新请求token
            BaseResponse<String> baseResponse = getNewResponse();
            // No refresh token or a refresh answered without a body: returns the original expired
            // response, which BaseApi handles as a logout. A network error is thrown instead.
            if (baseResponse == null) {
                LogUtils.e("newResponse 为 null");
                newResponse = response.newBuilder().code(200).body(ResponseBody.create(mediaType, content)).build();
            } else if (baseResponse.getCode() == RequestStatus.SUCCESS) {
                // Retries the request with its common query parameters and the new token in place of
                // the old one. The original response body is already consumed and is not closed
                // before the retry.
                LogUtils.e("获取新accesstoken成功");
                //保存最新token
                TokenUtil.saveToken(baseResponse.getData());
                //进行请求重试
                newResponse = chain.proceed(request.newBuilder().header("Access-Token", baseResponse.getData()).build());
            } else {
                // Refresh answered with a non-200 code, so the expired response passes through
                // unchanged apart from the forced 200.
                newResponse = response.newBuilder().code(200).body(ResponseBody.create(mediaType, content)).build();
            }
            return newResponse;
        }
    }

    /**
     * 添加参数
     */
    private static Request addParam(Request request) {
        // setEncodedQueryParameter replaces existing values of these keys rather than adding
        // duplicates.
        HttpUrl.Builder builder =
                request.url().newBuilder().setEncodedQueryParameter("device_type", "android").setEncodedQueryParameter("app_version", AppUtils.getAppVersionName());
        // Keeps the method and body; only the URL changes.
        request = request.newBuilder().method(request.method(), request.body()).url(
                builder.build()).build();
        return request;
    }

    /**
     * 判断token是否过期
     *
     * @param content
     * @return
     */
    private boolean isTokenExpired(String content) {
        // Throws JsonSyntaxException for non-JSON bodies and a NullPointerException for an empty
        // one, since fromJson then returns null. Only code 1001 triggers a refresh; 401 and 1002
        // do not.
        BaseResponse baseResponse = new Gson().fromJson(content, BaseResponse.class);
        if (baseResponse.getCode() == RequestStatus.ACCESS_LOSE) {
            //判定过期
            return true;
        } else {
            return false;
        }
    }


    /**
     * 重新获取Token
     */
    private BaseResponse<String> getNewResponse() throws IOException {
        // Skips the network call when no refresh token is stored or it is empty.
        if (TokenUtil.getRefreshToken() != null && !TokenUtil.getRefreshToken().equals("")) {
            // A synchronous call on the interceptor's thread. It goes through the same client, so
            // it is intercepted again by this class.
            Call<BaseResponse<String>> call = new UserModelImpl().refreshAccessToken();
            retrofit2.Response<BaseResponse<String>> response = null;
            try {
                // An IOException goes on to the caller as a network error, not as a lapsed login.
                response = call.execute();
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
            if (response == null) {
                return null;
            }
            // The body is null for non-2xx HTTP responses, which the caller also treats as no
            // response.
            return response.body();
        }
        return null;
    }


}
