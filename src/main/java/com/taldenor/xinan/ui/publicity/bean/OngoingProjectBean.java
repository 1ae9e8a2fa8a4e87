/*
 * Holds one int remark, set through the constructor or the setter; it is 0 after the no-argument
 * constructor.
 */
package com.taldenor.xinan.ui.publicity.bean;

public class OngoingProjectBean {
    private int remark;

    public OngoingProjectBean() {
    }

    public OngoingProjectBean(int remark) {
        this.remark = remark;
    }

    public int getRemark() {
        return remark;
    }

    public void setRemark(int remark) {
        this.remark = remark;
    }
}
