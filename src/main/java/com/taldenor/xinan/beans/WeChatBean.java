/*
 * Gson maps the server's order answer onto these fields. The String fields start as empty strings,
 * so a key missing from the JSON reads back as "" rather than null.
 */
package com.taldenor.xinan.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The server's order answer; re-serialised whole as the payment SDK's payData.
 */
public class WeChatBean {

    /**
     * Boxed, so it stays null when the answer carries no code.
     */
    private Integer code;
    private String orderNo = "";
    private String tn = "";
    // WeChat app pay (PayUtil): the keys of WeChat's pay parameters
    private String partnerid = "";
    private String prepayid = "";
    /**
     * package is a Java keyword, so the JSON key "package" is bound to packageValue and written
     * back under the same name when serialised.
     */
    @SerializedName("package")
    private String packageValue = "";
    private String noncestr = "";
    private String timestamp = "";
    private String sign = "";

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
