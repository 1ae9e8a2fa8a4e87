/*
 * Holds the statistics for one period, the type of CooperationBean's xaStatisticsModel. All values
 * are strings starting at "", so a missing value gives empty text. The nested list holds the
 * members shown one per row by CooperationPatientDetailAdapter. The getters and setters read and
 * write the fields with no conversion, and unlike CooperationPatientBean, no path is rewritten
 * here.
 */
package com.taldenor.xinan.ui.cooperation.bean;

import java.util.List;

public class CooperationPatientDetailBean {

    /**
     * apportionmentNum : string
     * averageMoney : string
     * helpMenber : string
     * id : string
     * periodsNumber : string
     * preMutualCapital : string
     * timeDate : string
     * xaHelpMemberModelList : [{"age":"string","disease":"string","name":"string","province":"string"}]
     */

    private String apportionmentNum = "";
    /**
     * Money and count values are kept as strings, so any arithmetic needs parsing first, and ""
     * does not parse as a number.
     */
    private String averageMoney = "";
    private String helpMenber = "";
    private String id = "";
    private String periodsNumber = "";
    private String preMutualCapital = "";
    private String timeDate = "";
    /**
     * Unlike the strings, this list has no default, so it stays null until set and callers check
     * it before giving it to an adapter.
     */
    private List<CooperationPatientDetailListBean> xaHelpMemberModelList;

    public String getApportionmentNum() {
        return apportionmentNum;
    }

    public void setApportionmentNum(String apportionmentNum) {
        this.apportionmentNum = apportionmentNum;
    }

    public String getAverageMoney() {
        return averageMoney;
    }

    public void setAverageMoney(String averageMoney) {
        this.averageMoney = averageMoney;
    }

    public String getHelpMenber() {
        return helpMenber;
    }

    public void setHelpMenber(String helpMenber) {
        this.helpMenber = helpMenber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPeriodsNumber() {
        return periodsNumber;
    }

    public void setPeriodsNumber(String periodsNumber) {
        this.periodsNumber = periodsNumber;
    }

    public String getPreMutualCapital() {
        return preMutualCapital;
    }

    public void setPreMutualCapital(String preMutualCapital) {
        this.preMutualCapital = preMutualCapital;
    }

    public String getTimeDate() {
        return timeDate;
    }

    public void setTimeDate(String timeDate) {
        this.timeDate = timeDate;
    }

    public List<CooperationPatientDetailListBean> getXaHelpMemberModelList() {
        return xaHelpMemberModelList;
    }

    public void setXaHelpMemberModelList(List<CooperationPatientDetailListBean> xaHelpMemberModelList) {
        this.xaHelpMemberModelList = xaHelpMemberModelList;
    }

}
