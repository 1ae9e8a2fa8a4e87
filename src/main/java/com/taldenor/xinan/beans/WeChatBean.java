package com.taldenor.xinan.beans;

/**
 * The server's order answer; re-serialised whole as the payment SDK's payData.
 */
public class WeChatBean {

    private Integer code;
    private String orderNo = "";
    private String tn = "";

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
}
