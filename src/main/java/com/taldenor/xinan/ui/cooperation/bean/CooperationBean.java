/*
 * Holds the data for the cooperation screen: banner items, two summary values kept as text, the
 * list of patient items and a statistics model. The item types match the banner holder,
 * CooperationPatientAdapter and, through the statistics model's nested list,
 * CooperationPatientDetailAdapter. The strings start as "" so unset values give empty text, while
 * the lists and the model start as null.
 */
package com.taldenor.xinan.ui.cooperation.bean;

import java.util.List;

public class CooperationBean {


    /**
     * Null until set, so callers check it before handing it to the banner.
     */
    private List<CooperationBannerBean> bannerResultList;

    private String helpMemberNum = "";

    private String helpMoneyCount = "";

    private List<CooperationPatientBean> xaHelpMemberModels;

    private CooperationPatientDetailBean xaStatisticsModel;

    public List<CooperationBannerBean> getBannerResultList() {
        return bannerResultList;
    }

    public void setBannerResultList(List<CooperationBannerBean> bannerResultList) {
        this.bannerResultList = bannerResultList;
    }

    public String getHelpMemberNum() {
        return helpMemberNum;
    }

    public void setHelpMemberNum(String helpMemberNum) {
        this.helpMemberNum = helpMemberNum;
    }

    public String getHelpMoneyCount() {
        return helpMoneyCount;
    }

    public void setHelpMoneyCount(String helpMoneyCount) {
        this.helpMoneyCount = helpMoneyCount;
    }

    public List<CooperationPatientBean> getXaHelpMemberModels() {
        return xaHelpMemberModels;
    }

    public void setXaHelpMemberModels(List<CooperationPatientBean> xaHelpMemberModels) {
        this.xaHelpMemberModels = xaHelpMemberModels;
    }

    public CooperationPatientDetailBean getXaStatisticsModel() {
        return xaStatisticsModel;
    }

    public void setXaStatisticsModel(CooperationPatientDetailBean xaStatisticsModel) {
        this.xaStatisticsModel = xaStatisticsModel;
    }

}
