/*
 * One fund-history entry: when it happened, a remark and an amount. The amount is a double that
 * starts at 0 until set.
 */
package com.taldenor.xinan.ui.mine.bean;

/**
 * One entry of the member's fund history.
 */
public class MyFundBean {

    private String createTime = "";
    private String remark = "";
    private double xinan;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getXinan() {
        return xinan;
    }

    public void setXinan(double xinan) {
        this.xinan = xinan;
    }
}
