/*
 * Holds the profile, merchant and member flags and token pair from a login; SplashActivity copies
 * the profile fields and tokens into local storage. Every String field starts empty and the
 * Integer flags at 0, so a field never set reads as a non-null default, though setters may still
 * store null.
 */
package com.taldenor.xinan.ui.user.bean;

/**
 * 登录Bean
 */
public class LoginBean {

    private String userId = "";
    private String memberName = "";
    private String memberMobile = "";
    private String userIcon = "";

    private String refreshToken = "";
    private String accessToken = "";
    private Integer merchantType = 0;//是否是商户

    private String superiorMember = "";//上级运营中心

    private Integer hlMember = 0;//1 - 会员
    private String loginName = "";
    private boolean bindWeChat = false;//是否绑定过微信
    private boolean hasPwd = false;//是否设置过密码

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public String getUserIcon() {
        // A value starting with / is made absolute by prefixing a fixed base URL, and the field
        // itself is overwritten. A later call leaves it alone because it no longer starts with /;
        // for example /img/a.png becomes the base followed by /img/a.png. Null and empty values
        // come back unchanged.
        if (userIcon != null && userIcon.startsWith("/")) {
            userIcon = "https://www.app-service.example/api/v2/basic" + userIcon;
        }
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Integer getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(Integer merchantType) {
        this.merchantType = merchantType;
    }

    public String getSuperiorMember() {
        return superiorMember;
    }

    public void setSuperiorMember(String superiorMember) {
        this.superiorMember = superiorMember;
    }

    public Integer getHlMember() {
        return hlMember;
    }

    public void setHlMember(Integer hlMember) {
        this.hlMember = hlMember;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public boolean isBindWeChat() {
        return bindWeChat;
    }

    public void setBindWeChat(boolean bindWeChat) {
        this.bindWeChat = bindWeChat;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }


    @Override
    public String toString() {
        // Reads userIcon directly, so it prints the stored value, which stays relative until
        // getUserIcon has been called once.
        return "LoginBean{" +
                "userId='" + userId + '\'' +
                ", memberName='" + memberName + '\'' +
                ", memberMobile='" + memberMobile + '\'' +
                ", userIcon='" + userIcon + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", merchantType=" + merchantType +
                ", superiorMember='" + superiorMember + '\'' +
                ", hlMember=" + hlMember +
                ", loginName='" + loginName + '\'' +
                ", bindWeChat=" + bindWeChat +
                ", hasPwd=" + hasPwd +
                '}';
    }
}
