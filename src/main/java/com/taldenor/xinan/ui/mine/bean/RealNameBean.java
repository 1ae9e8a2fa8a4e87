/*
 * Outcome of a real-name check. status tells whether it passed, and msg carries the accompanying
 * text, empty until set.
 */
package com.taldenor.xinan.ui.mine.bean;

/**
 * Result of a real-name identification.
 */
public class RealNameBean {

    private boolean status;
    private String msg = "";

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
