/*
 * Single callback delivering a list of PastPeriodPublicityBean results.
 */
package com.taldenor.xinan.ui.publicity.view;

import com.taldenor.xinan.ui.publicity.bean.PastPeriodPublicityBean;

import java.util.List;

public interface IPastPeriodPublicityView {

    void getDataSuccess(List<PastPeriodPublicityBean> beans);

}
