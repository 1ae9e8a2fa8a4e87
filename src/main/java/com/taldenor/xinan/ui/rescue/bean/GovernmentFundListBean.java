/*
 * Wraps one page of government welfare funds in the datas list, which stays null until setDatas
 * stores one.
 */
package com.taldenor.xinan.ui.rescue.bean;

import java.util.List;

/**
 * One page of government welfare funds.
 */
public class GovernmentFundListBean {

    private List<GovernmentFundBean> datas;

    public List<GovernmentFundBean> getDatas() {
        return datas;
    }

    public void setDatas(List<GovernmentFundBean> datas) {
        this.datas = datas;
    }
}
