/*
 * Carries out the app's user-account requests: token refresh and logout; code, password and WeChat
 * login; registration; profile edits; member cards; bank cards; ID card reading and real-name
 * checks; VIP pricing; and the fund balance and fund flow. Most methods follow one pattern: take
 * the app parameter map from FrameRequest, add their own keys and call the matching IUserApi
 * method. They then pass the result and the caller's callback to BaseApi.dispose and return the
 * Disposable for cancellation. uploadImage sends a multipart part instead of the map.
 * refreshAccessToken skips both the map and BaseApi and returns a bare Retrofit Call.
 */
package com.taldenor.xinan.model.impl;

import com.taldenor.xinan.beans.BaseData;
import com.taldenor.xinan.beans.BaseResponse;
import com.taldenor.xinan.beans.VersionBean;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.IUserModel;
import com.taldenor.xinan.net.IUserApi;
import com.taldenor.xinan.network.BaseApi;
import com.taldenor.xinan.network.FrameRequest;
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
import com.taldenor.xinan.util.TokenUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 用户逻辑处理类
 *
 */

public class UserModelImpl implements IUserModel {

    /**
     * Built once by FrameRequest in the constructor from the IUserApi interface and shared by
     * every method of this instance.
     */
    private final IUserApi mApi;

    public UserModelImpl() {
        mApi = FrameRequest.getInstance().createRequest(IUserApi.class);
    }

    @Override
    public Call<BaseResponse<String>> refreshAccessToken() {
        // The refresh token goes in the URL path rather than the parameter map, so a refresh token
        // of abc gives the path auth/token/refresh/abc.
        String url = "auth/token/refresh/" + TokenUtil.getRefreshToken();
        // Returns the Call without running it, so the caller decides whether to execute or enqueue
        // it; no callback or Disposable is involved.
        return mApi.refreshAccessToken(url);
    }

    @Override
    public Disposable uploadImage(File file, DataCallback<String> callback) {
        // The media type is fixed to image/jpg for any file passed in; file must not be null,
        // because its name is read next.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The part is named file and carries the file's own name, so uploading a file called a.png
        // sends form field file with filename a.png.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return BaseApi.dispose(mApi.uploadImage(body), callback);
    }

    @Override
    public Disposable refreshVersion(String version, DataCallback<VersionBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        // type is fixed at 2 for every version check, and version is the string the caller passes
        // in.
        hashMap.put("type", 2);
        hashMap.put("version", version);
        return BaseApi.dispose(mApi.refreshVersion(hashMap), callback);
    }

    @Override
    public Disposable getProvince(String parentCode, DataCallback<List<CityBean>> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("parentCode", parentCode);
        return BaseApi.dispose(mApi.getProvince(hashMap), callback);
    }

    @Override
    public Disposable loginCode(String phone, String code, DataCallback<LoginBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("phone", phone);
        hashMap.put("code", code);
        // loginType is fixed at 0 here and also in loginPassword, weChatLogin and sendCode, so
        // these flows all send the same login type.
        hashMap.put("loginType", 0);
        return BaseApi.dispose(mApi.loginPhone(hashMap), callback);
    }

    @Override
    public Disposable loginPassword(String account, String pwd, DataCallback<LoginBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("account", account);
        // The password goes out exactly as passed under the key pwd; nothing here hashes or trims
        // it.
        hashMap.put("pwd", pwd);
        hashMap.put("loginType", 0);
        return BaseApi.dispose(mApi.loginPassword(hashMap), callback);
    }

    @Override
    public Disposable weChatLogin(String wxCode, DataCallback<LoginBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("code", wxCode);
        hashMap.put("loginType", 0);
        return BaseApi.dispose(mApi.weChatLogin(hashMap), callback);
    }

    @Override
    public Disposable verifyPhone(String phone, String code, String token, DataCallback<LoginBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("phone", phone);
        hashMap.put("code", code);
        // The access token comes from the caller, not from TokenUtil, so the caller must already
        // hold it when verifying the phone.
        hashMap.put("accessToken", token);
        return BaseApi.dispose(mApi.verifyPhone(hashMap), callback);
    }

    @Override
    public Disposable sendCode(String phone, DataCallback<JSONObject> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("phone", phone);
        hashMap.put("loginType", 0);
        return BaseApi.dispose(mApi.sendCode(hashMap), callback);
    }

    @Override
    public Disposable register(String phone, String code, DataCallback<LoginBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("phone", phone);
        hashMap.put("code", code);
        // registerType is fixed at 1, and no loginType is sent, unlike the login calls.
        hashMap.put("registerType", 1);
        return BaseApi.dispose(mApi.register(hashMap), callback);
    }

    @Override
    public Disposable logout(DataCallback<JSONObject> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        // As in refreshAccessToken, the refresh token is appended to the path, but here the app
        // parameter map is also sent with the request.
        String url = "auth/logout/" + TokenUtil.getRefreshToken();
        return BaseApi.dispose(mApi.logout(url, hashMap), callback);
    }

    @Override
    public Disposable setPassword(String password, DataCallback<JSONObject> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("password", password);
        return BaseApi.dispose(mApi.setPassword(hashMap), callback);
    }

    @Override
    public Disposable getNoPayMembers(DataCallback<ManageMemberListBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        return BaseApi.dispose(mApi.getNoPayMembers(hashMap), callback);
    }

    @Override
    public Disposable addMember(String idFront, String idBack, int memberRelation, String name,
                                int type, String value, int isYearEnjoy, String photoUrl, DataCallback<ManageMemberBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        // idBack maps to idPictureBack and idFront to idPictureFront, so swapping the two
        // arguments swaps which picture is stored as which side; isYearEnjoy is sent as an int,
        // not a boolean.
        hashMap.put("idPictureBack", idBack);
        hashMap.put("idPictureFront", idFront);
        hashMap.put("memberRelation", memberRelation);
        hashMap.put("name", name);
        hashMap.put("type", type);
        hashMap.put("value", value);
        hashMap.put("isYearEnjoy", isYearEnjoy);
        hashMap.put("photoUrl", photoUrl);
        return BaseApi.dispose(mApi.addMember(hashMap), callback);
    }

    @Override
    public Disposable deleteMember(String id, DataCallback<Boolean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("id", id);
        return BaseApi.dispose(mApi.deleteMember(hashMap), callback);
    }

    @Override
    public Disposable getMemberCards(DataCallback<List<ManageMemberBean>> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        return BaseApi.dispose(mApi.getMemberCards(hashMap), callback);
    }

    @Override
    public Disposable changeHeadIcon(String url, DataCallback<JSONObject> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("userIcon", url);
        // changeHeadIcon and changeName both use the changeDetail endpoint and differ only in the
        // key they add: userIcon here, memberName in changeName.
        return BaseApi.dispose(mApi.changeDetail(hashMap), callback);
    }

    @Override
    public Disposable changeName(String name, DataCallback<JSONObject> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("memberName", name);
        return BaseApi.dispose(mApi.changeDetail(hashMap), callback);
    }

    @Override
    public Disposable updatePassword(String phone, String code, String password, DataCallback<JSONObject> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        // Unlike setPassword, which sends only the password, this also sends the phone and the
        // code with the new password.
        hashMap.put("phone", phone);
        hashMap.put("code", code);
        hashMap.put("password", password);
        return BaseApi.dispose(mApi.updatePassword(hashMap), callback);
    }

    @Override
    public Disposable getUserDetail(DataCallback<LoginBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        return BaseApi.dispose(mApi.getUserDetail(hashMap), callback);
    }

    /**
     * "type" is fixed at 0; phone is sent under "account" and key under "key".
     */
    @Override
    public Disposable tryLogin(String phone, String key, DataCallback<LoginBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("type", 0);
        hashMap.put("account", phone);
        hashMap.put("key", key);
        return BaseApi.dispose(mApi.tryLogin(hashMap), callback);
    }

    @Override
    public Disposable bindBankCard(String cardHolder, String bankCard, String bank,
                                   String bankOfDeposit, String phone, String code, String uid, DataCallback<String> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        // All seven arguments are sent unchanged under keys of the same names, and none is checked
        // here, so empty strings reach the server as they are.
        hashMap.put("cardHolder", cardHolder);
        hashMap.put("bankCard", bankCard);
        hashMap.put("bank", bank);
        hashMap.put("bankOfDeposit", bankOfDeposit);
        hashMap.put("phone", phone);
        hashMap.put("code", code);
        hashMap.put("uid", uid);
        return BaseApi.dispose(mApi.bindBankCard(hashMap), callback);
    }

    @Override
    public Disposable getBankCardList(DataCallback<List<BankCardBean>> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        return BaseApi.dispose(mApi.getBankCardList(hashMap), callback);
    }

    /**
     * isFront goes out as a boolean, so true means the front side of the card.
     */
    @Override
    public Disposable readIdCard(String idCard, boolean isFront, DataCallback<IDCardBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("img", idCard);
        hashMap.put("isFront", isFront);
        return BaseApi.dispose(mApi.readIdCard(hashMap), callback);
    }

    @Override
    public Disposable isRealName(DataCallback<Boolean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        return BaseApi.dispose(mApi.isRealName(hashMap), callback);
    }

    @Override
    public Disposable realNameIdentify(String idCardFront, String idCardBack, DataCallback<RealNameBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        // img1 carries the first argument and img2 the second, so the order of the arguments
        // decides which image goes under which key.
        hashMap.put("img1", idCardFront);
        hashMap.put("img2", idCardBack);
        return BaseApi.dispose(mApi.realNameIdentify(hashMap), callback);
    }

    @Override
    public Disposable getMyMember(int tag, DataCallback<List<MyMemberBean>> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        hashMap.put("tag", tag);
        return BaseApi.dispose(mApi.getMyMember(hashMap), callback);
    }

    @Override
    public Disposable getYearVipPrice(DataCallback<YearVipPriceBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        return BaseApi.dispose(mApi.getYearVipPrice(hashMap), callback);
    }

    @Override
    public Disposable searchExpireVip(DataCallback<RenewYearVipBean> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        return BaseApi.dispose(mApi.searchExpireVip(hashMap), callback);
    }

    @Override
    public Disposable getMyFund(DataCallback<Double> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        return BaseApi.dispose(mApi.getMyFund(hashMap), callback);
    }

    @Override
    public Disposable getMyFundFlow(int page, int size, DataCallback<BaseData<MyFundBean>> callback) {
        HashMap<String, Object> hashMap = FrameRequest.getInstance().getAppParams();
        // The paging arguments are renamed on the way out: page 2 with size 20 sends pageNum=2 and
        // pageSize=20, whereas getInterestList in RescueModelImpl uses the key page.
        hashMap.put("pageNum", page);
        hashMap.put("pageSize", size);
        return BaseApi.dispose(mApi.getMyFundFlow(hashMap), callback);
    }
}
