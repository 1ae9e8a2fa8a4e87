/*
 * Contract for user-account data: sign-in by SMS code, password or WeChat, registration and
 * passwords, profile, fund balance and history, bank cards, real-name checks, family members and
 * yearly membership, plus image upload and region lookup. Each method except refreshAccessToken
 * starts a request, returns an RxJava Disposable that stops it when disposed, and reports the
 * outcome through a DataCallback typed to the result. Every login route, including register and
 * getUserDetail, delivers a LoginBean. Six calls (sendCode, setPassword, updatePassword, logout,
 * changeName and changeHeadIcon) deliver a raw org.json JSONObject instead of a bean.
 */
package com.taldenor.xinan.model;

import com.taldenor.xinan.beans.BaseData;
import com.taldenor.xinan.beans.BaseResponse;
import com.taldenor.xinan.beans.VersionBean;
import com.taldenor.xinan.callback.DataCallback;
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

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * refreshAccessToken alone takes no callback and returns a Retrofit Call, so the caller chooses
 * whether to run it with execute on the current thread or with enqueue. A Retrofit Call runs only
 * once, and clone gives a fresh one for a retry. getMyFundFlow pages by page and pageSize and
 * wraps its rows in BaseData. readIdCard takes an image URL with an isFront flag, and addMember
 * takes both card images together with relation, name, type, value, yearly flag and photo in a
 * single call.
 */
public interface IUserModel {

    //发送验证码
    Disposable sendCode(String telephone, DataCallback<JSONObject> dataCallback);

    //微信登录
    Disposable weChatLogin(String code, DataCallback<LoginBean> dataCallback);

    //验证微信手机号
    Disposable verifyPhone(String telephone, String code, String token, DataCallback<LoginBean> dataCallback);

    //绑定微信手机号登录
    Disposable tryLogin(String telephone, String key, DataCallback<LoginBean> dataCallback);

    //验证码登录
    Disposable loginCode(String telephone, String code, DataCallback<LoginBean> dataCallback);

    //密码登录
    Disposable loginPassword(String telephone, String password, DataCallback<LoginBean> dataCallback);

    //注册
    Disposable register(String telephone, String code, DataCallback<LoginBean> dataCallback);

    //设置密码
    Disposable setPassword(String password, DataCallback<JSONObject> dataCallback);

    //刷新accessToken
    Call<BaseResponse<String>> refreshAccessToken();

    //刷新版本号
    Disposable refreshVersion(String version, DataCallback<VersionBean> dataCallback);

    //获取省份名称
    Disposable getProvince(String code, DataCallback<List<CityBean>> dataCallback);

    //获取我的基金
    Disposable getMyFund(DataCallback<Double> dataCallback);

    //获取我的成员列表
    Disposable getMyMember(int type, DataCallback<List<MyMemberBean>> dataCallback);

    //获取会员卡列表
    Disposable getMemberCards(DataCallback<List<ManageMemberBean>> dataCallback);

    //获取我的资金流水
    Disposable getMyFundFlow(int page, int pageSize, DataCallback<BaseData<MyFundBean>> dataCallback);

    //获取用户信息
    Disposable getUserDetail(DataCallback<LoginBean> dataCallback);

    //找回、修改密码
    Disposable updatePassword(String telephone, String verifyCode, String password, DataCallback<JSONObject> dataCallback);

    //退出登录
    Disposable logout(DataCallback<JSONObject> dataCallback);

    //获取银行卡列表
    Disposable getBankCardList(DataCallback<List<BankCardBean>> dataCallback);

    //绑定银行卡
    Disposable bindBankCard(String holderName, String bankCard, String bankName, String branchName, String telephone, String verifyCode, String uid, DataCallback<String> dataCallback);

    //实名认证
    Disposable realNameIdentify(String idCardFront, String idCardBack, DataCallback<RealNameBean> dataCallback);

    //是否实名认证
    Disposable isRealName(DataCallback<Boolean> dataCallback);

    //获取戚家成员列表
    Disposable getNoPayMembers(DataCallback<ManageMemberListBean> dataCallback);

    //获取身份证信息
    Disposable readIdCard(String imageUrl, boolean isFront, DataCallback<IDCardBean> dataCallback);

    //新增
    Disposable addMember(String idFront, String idBack, int memberRelation, String name, int type, String value, int isYearEnjoy, String photoUrl, DataCallback<ManageMemberBean> dataCallback);

    //删除
    Disposable deleteMember(String deleteId, DataCallback<Boolean> dataCallback);

    //获取年度会员价格
    Disposable getYearVipPrice(DataCallback<YearVipPriceBean> dataCallback);

    //修改姓名
    Disposable changeName(String newName, DataCallback<JSONObject> dataCallback);

    //修改头像
    Disposable changeHeadIcon(String url, DataCallback<JSONObject> dataCallback);

    //上传图片
    Disposable uploadImage(File file, DataCallback<String> dataCallback);

    //查询未缴费会员
    Disposable searchExpireVip(DataCallback<RenewYearVipBean> dataCallback);
}
