/*
 * Holds one publicity period's date and three figures, all as strings, so the detail screen can
 * receive the whole object as a Serializable extra and show the values without parsing.
 */
package com.taldenor.xinan.ui.publicity.bean;

import java.io.Serializable;

/**
 * One publicity period: its date and figures, passed to the detail screen as a Serializable extra.
 */
public class PastPeriodPublicityBean implements Serializable {
    /**
     * Each field starts as an empty string, so an unset value shows as blank text rather than
     * null.
     */
    private String date = "";
    private String personNum = "";
    private String raiseNum = "";
    private String shareNum = "";

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPersonNum() {
        return personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public String getRaiseNum() {
        return raiseNum;
    }

    public void setRaiseNum(String raiseNum) {
        this.raiseNum = raiseNum;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }
}
