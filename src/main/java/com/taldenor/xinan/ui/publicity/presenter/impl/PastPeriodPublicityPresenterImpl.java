/*
 * Presenter for the past-period publicity list. getData builds five PastPeriodPublicityBean
 * entries locally and passes them to the view in one synchronous call, with no model or network
 * step.
 */
package com.taldenor.xinan.ui.publicity.presenter.impl;

import com.taldenor.xinan.base.BasePresenter;
import com.taldenor.xinan.ui.publicity.bean.PastPeriodPublicityBean;
import com.taldenor.xinan.ui.publicity.presenter.IPastPeriodPublicityPresenter;
import com.taldenor.xinan.ui.publicity.view.IPastPeriodPublicityView;

import java.util.ArrayList;
import java.util.List;

/**
 * 往期公示的Presenter层的实现
 */
public class PastPeriodPublicityPresenterImpl extends BasePresenter<IPastPeriodPublicityView> implements IPastPeriodPublicityPresenter {

    @Override
    public void getData() {

        List<PastPeriodPublicityBean> list = new ArrayList<>();

        // One variable is reused, but each block assigns a new bean before setting fields, so the
        // list holds five distinct objects. Without the new, the same instance would be added five
        // times.
        PastPeriodPublicityBean bean = new PastPeriodPublicityBean();
        bean.setDate("2019年8月1期");
        // Every value is set as a string, including the counts.
        bean.setPersonNum("496");
        bean.setRaiseNum("7541");
        bean.setShareNum("4512.41");
        list.add(bean);

        bean = new PastPeriodPublicityBean();
        bean.setDate("2019年7月2期");
        bean.setPersonNum("869");
        bean.setRaiseNum("7511");
        bean.setShareNum("6321.46");
        list.add(bean);

        bean = new PastPeriodPublicityBean();
        bean.setDate("2019年7月1期");
        bean.setPersonNum("694");
        bean.setRaiseNum("7532");
        bean.setShareNum("5412.41");
        list.add(bean);

        bean = new PastPeriodPublicityBean();
        bean.setDate("2019年6月2期");
        bean.setPersonNum("469");
        bean.setRaiseNum("7221");
        bean.setShareNum("4302.22");
        list.add(bean);

        bean = new PastPeriodPublicityBean();
        bean.setDate("2019年6月1期");
        bean.setPersonNum("500");
        bean.setRaiseNum("7500");
        bean.setShareNum("4000.14");
        list.add(bean);

        mView.getDataSuccess(list);
    }
}
