package com.taldenor.xinan.ui.mine.bean;

/**
 * Whether to remind the member to renew, and the text.
 */
public class RenewYearVipBean {

    /**
     * This defaults to false, so an answer without show means no reminder.
     */
    private boolean show;
    private String tipStr = "";

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getTipStr() {
        return tipStr;
    }

    public void setTipStr(String tipStr) {
        this.tipStr = tipStr;
    }
}
