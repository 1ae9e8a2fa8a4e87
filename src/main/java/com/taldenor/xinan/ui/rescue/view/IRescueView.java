/*
 * Callbacks through which the rescue screen receives its text lines, rescue projects and
 * donations, each through its own success method.
 */
package com.taldenor.xinan.ui.rescue.view;

import com.taldenor.xinan.base.BaseView;
import com.taldenor.xinan.ui.rescue.bean.DonationBean;
import com.taldenor.xinan.ui.rescue.bean.RescueBean;
import com.taldenor.xinan.ui.rescue.bean.RescueProjectBean;

import java.util.List;

public interface IRescueView extends BaseView {
    void getTextListSuccess(List<String> list);

    void getRescueProjectsSuccess(List<RescueProjectBean> list);

    void getDonationsSuccess(List<DonationBean> list);

    /**
     * All four rescue lists arrive together in one call, one list per parameter.
     */
    void getDataSuccess(List<RescueBean> fundBeans, List<RescueBean> loveBeans, List<RescueBean> governmentBeans, List<RescueBean> companyBeans);
}
