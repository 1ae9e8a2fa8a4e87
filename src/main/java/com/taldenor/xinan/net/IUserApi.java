/*
 * Retrofit endpoints for the account: WeChat, password, SMS-code and key-based login, registration
 * and passwords, profile and ID-card checks, annual-membership members, bank cards and the charity
 * fund. Every method but refreshAccessToken returns an Observable of BaseResponse for
 * BaseApi.dispose. refreshAccessToken returns a Call so it can be executed synchronously, for
 * instance from inside an interceptor. logout and refreshAccessToken take their target through
 * @Url, which Retrofit resolves against the base URL, so an absolute URL replaces it. All calls
 * run on FrameRequest's client, so TokenInterceptor adds the Access-Token header and common query
 * parameters to each.
 */
package com.taldenor.xinan.net;

import com.taldenor.xinan.beans.BaseData;
import com.taldenor.xinan.beans.BaseResponse;
import com.taldenor.xinan.beans.VersionBean;
import com.taldenor.xinan.ui.mine.bean.BankCardBean;
import com.taldenor.xinan.ui.mine.bean.MyFundBean;
import com.taldenor.xinan.ui.mine.bean.MyMemberBean;
import com.taldenor.xinan.ui.mine.bean.RealNameBean;
import com.taldenor.xinan.ui.mine.bean.RenewYearVipBean;
import com.taldenor.xinan.ui.mine.bean.YearVipPriceBean;
import com.taldenor.xinan.ui.publicity.bean.IDCardBean;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberBean;
import com.taldenor.xinan.ui.publicity.bean.ManageMemberListBean;
import com.taldenor.xinan.ui.rescue.bean.CityBean;
import com.taldenor.xinan.ui.user.bean.LoginBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface IUserApi {

    /**
     * 微信登录
     * @param hashMap
     * @return
     */
    @GET("auth/wechat/login/0")
    Observable<BaseResponse<LoginBean>> weChatLogin(@QueryMap HashMap<String, Object> hashMap);

    /***
     * 登录成功后，获取用户的手机号 判读是否已经注册
     * @param hashMap
     * @return
     */
    @POST("xinan/app/xinan/wetChatSubmitPhone")
    Observable<BaseResponse<LoginBean>> verifyPhone(@QueryMap HashMap<String, Object> hashMap);
    /**
     * 向用户注册手机号发送验证码
     * @param hashMap
     * @return
     */
    @GET("basic/sms/send/free/vericode")
    Observable<BaseResponse<JSONObject>> sendCode(@QueryMap HashMap<String, Object> hashMap);

    /**
     * 注册
     * @param hashMap
     * @return
     */
    @POST("xinan/app/xinan/register")
    Observable<BaseResponse<LoginBean>> register(@QueryMap HashMap<String, Object> hashMap);
    /**
     * 设置密码
     * @return
     */
    @POST("xinan/app/xinan/wetChatUpdatePassword")
    Observable<BaseResponse<JSONObject>> setPassword(@QueryMap HashMap<String, Object> hashMap);


    /**
     * 密码登录
     * @param hashMap
     * @return
     */
    @GET("auth/login/0")
    Observable<BaseResponse<LoginBean>> loginPassword(@QueryMap HashMap<String, Object> hashMap);
    /**
     * 验证码登录
     * @param hashMap
     * @return
     */
    @GET("auth/login/vericode/0")
    Observable<BaseResponse<LoginBean>> loginPhone(@QueryMap HashMap<String, Object> hashMap);


    /**
     * 退出登录
     * @param hashMap
     * @return
     */
    @GET
    Observable<BaseResponse<JSONObject>> logout(@Url String url, @QueryMap HashMap<String, Object> hashMap);
    /**
     * 个人信息变更
     * @param hashMap
     * @return
     */
    @POST("xinan/app/shopMember/updateShopMemBer")
    Observable<BaseResponse<JSONObject>> changeDetail(@QueryMap HashMap<String, Object> hashMap);


    /**
     * 修改密码
     * @return
     */
    @POST("xinan/app/xinan/updatePassword")
    Observable<BaseResponse<JSONObject>> updatePassword(@QueryMap HashMap<String, Object> hashMap);

    /**
     * 重新获取AccessToken
     *
     * @return Call
     */
    @GET
    Call<BaseResponse<String>> refreshAccessToken(@Url String url);
    /**
     * 图片上传
     */
    @Multipart
    @POST("basic/upload/single/xinan")
    Observable<BaseResponse<String>> uploadImage(@Part MultipartBody.Part file);
    /**
     * 获取用户信息
     */
    @POST("xinan/app/xinan/selectShopMember")
    Observable<BaseResponse<LoginBean>> getUserDetail(@QueryMap HashMap<String, Object> hashMap);

    /***
     * 极光登陆认证
     * @param hashMap
     * @return
     */
    @POST("xinan/app/xinan/registerByKey")
    Observable<BaseResponse<LoginBean>> tryLogin(@QueryMap HashMap<String, Object> hashMap);
    /**
     * ocr识别
     * @return
     */
    @POST("xinan/app/readidcard")
    Observable<BaseResponse<IDCardBean>> readIdCard(@QueryMap HashMap<String, Object> hashMap);


    /***
     * 实名认证
     * @param hashMap
     * @return
     */
    @POST("xinan/app/auth")
    Observable<BaseResponse<RealNameBean>> realNameIdentify(@QueryMap HashMap<String, Object> hashMap);
    /***
     * 查询实名认证结果
     * @param hashMap
     * @return
     */
    @GET("xinan/app/auth")
    Observable<BaseResponse<Boolean>> isRealName(@QueryMap HashMap<String, Object> hashMap);




    /**
     * refreshVersion begins the run of lookups below. They return a single bean, a List, or for
     * getMyFund a bare Double. A successful response whose data is absent reaches
     * DataCallback.onSuccess as null through BaseApi.dispose, so callers must check for it.
     * deleteMember uses the DELETE verb and, like the others, carries its arguments only in the
     * query. getNoPayMembers and getMemberCards read different yearvip paths: the first wraps its
     * members in ManageMemberListBean, the second returns a plain List of ManageMemberBean.
     */
    @GET("basic/version/findDetail")
    Observable<BaseResponse<VersionBean>> refreshVersion(@QueryMap HashMap<String, Object> hashMap);

    /**
     * 我管理的家庭
     */
    @GET("xinan/app/insured/details")
    Observable<BaseResponse<List<MyMemberBean>>> getMyMember(@QueryMap HashMap<String, Object> hashMap);

    /***
     * 查询年费会员到期状态
     * @param hashMap
     * @return
     */
    @GET("xinan/app/insured/yearvip/checkVipStateDialog")
    Observable<BaseResponse<RenewYearVipBean>> searchExpireVip(@QueryMap HashMap<String, Object> hashMap);


    /**
     * 查询全部的
     * @param hashMap
     * @return
     */
    @GET("xinan/app/insured/yearvip/findsave")
    Observable<BaseResponse<ManageMemberListBean>> getNoPayMembers(@QueryMap HashMap<String, Object> hashMap);

    /**
     * 查询年费会员价格
     */
    @GET("xinan/app/insured/yearvip/xaVipPrice")
    Observable<BaseResponse<YearVipPriceBean>> getYearVipPrice(@QueryMap HashMap<String, Object> hashMap);



    /**
     * 查询省
     */
    @GET("xinan/nation/findListByParentCode")
    Observable<BaseResponse<List<CityBean>>> getProvince(@QueryMap HashMap<String, Object> hashMap);


    /**
     * 添加参保成员
     */
    @POST("xinan/app/insured/yearvip/save")
    Observable<BaseResponse<ManageMemberBean>> addMember(@QueryMap HashMap<String, Object> hashMap);
    /**
     * 删除参保成员
     */
    @DELETE("xinan/app/insured/yearvip/deletesave")
    Observable<BaseResponse<Boolean>> deleteMember(@QueryMap HashMap<String, Object> hashMap);


    /**
     * 查询全部的
     * @param hashMap
     * @return
     */
    @GET("xinan/app/insured/yearvip/list")
    Observable<BaseResponse<List<ManageMemberBean>>> getMemberCards(@QueryMap HashMap<String, Object> hashMap);

    /**
     * 查询银行卡列表
     * @param hashMap
     * @return
     */
    @GET("xinan/app/bankcard/getBankList")
    Observable<BaseResponse<List<BankCardBean>>> getBankCardList(@QueryMap HashMap<String, Object> hashMap);
    /**
     * 添加银行卡
     * @param hashMap
     * @return
     */
    @POST("xinan/app/bankcard/bind")
    Observable<BaseResponse<String>> bindBankCard(@QueryMap HashMap<String, Object> hashMap);


    /**
     * 我的基金
     * @param hashMap
     * @return
     */
    @GET("mall/api/user/statistics-charity-fund")
    Observable<BaseResponse<Double>> getMyFund(@QueryMap HashMap<String, Object> hashMap);
    /**
     * 我的金额详情
     * @param hashMap
     * @return
     */
    @GET("mall/api/user/charity-fund-history")
    Observable<BaseResponse<BaseData<MyFundBean>>> getMyFundFlow(@QueryMap HashMap<String, Object> hashMap);

}
