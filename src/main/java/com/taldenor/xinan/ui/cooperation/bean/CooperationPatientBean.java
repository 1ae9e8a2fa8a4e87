/*
 * Flat record for one patient case, used by CooperationPatientAdapter rows and inside
 * CooperationDetailBean. Almost every value is a String that starts as "", so a field never set
 * gives empty text, while sex is an Integer starting at 1. Two getters, getImageUrl and
 * getHeadImage, are not plain reads: they turn a relative path into a full URL and write it back
 * to the field.
 */
package com.taldenor.xinan.ui.cooperation.bean;

/******************
 *
 *   合作病友bean
 *
 ******************/

public class CooperationPatientBean {

    private String age = "";
    private String disease = "";
    private String cash = "";
    /**
     * CooperationPatientAdapter appends "元" to this value and "万元" to gainMoney, so the number
     * text is shown exactly as stored.
     */
    private String apportionmentMoney = "";
    private String gainMoney = "";
    private String targetAmount = "";
    /**
     * CooperationPatientAdapter appends "天" to this value, so "30" shows as "30天" and an unset
     * value as just "天".
     */
    private String helpDays = "";
    private String id = "";
    private String imageUrl = "";
    private String name = "";
    private String periodsNumber = "";
    private String province = "";
    private String provinceCode = "";
    /**
     * Boxed, so a setter can store null, and callers that unbox it would then throw.
     */
    private Integer sex = 1;
    private String shareTimes = "";
    private String timeDate = "";
    private String title = "";
    private String helpTimes = "";
    private String content = "";
    private String nickName = "";
    private String headImage = "";

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getApportionmentMoney() {
        return apportionmentMoney;
    }

    public void setApportionmentMoney(String apportionmentMoney) {
        this.apportionmentMoney = apportionmentMoney;
    }

    public String getGainMoney() {
        return gainMoney;
    }

    public void setGainMoney(String gainMoney) {
        this.gainMoney = gainMoney;
    }

    public String getHelpDays() {
        return helpDays;
    }

    public void setHelpDays(String helpDays) {
        this.helpDays = helpDays;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        // A null field is returned as null, and "" is returned unchanged because it does not start
        // with "/".
        if (imageUrl != null){
            if (imageUrl.startsWith("/")){
                // The result is stored back, so later calls return it as is. "/p/a.jpg" becomes
                // the base plus "/p/a.jpg", which starts with "https", so the base is added only
                // once, until setImageUrl stores a new relative path.
                imageUrl = "https://www.sample-host.example/api/v2/basic" + imageUrl;
            }
        }
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeriodsNumber() {
        return periodsNumber;
    }

    public void setPeriodsNumber(String periodsNumber) {
        this.periodsNumber = periodsNumber;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(String shareTimes) {
        this.shareTimes = shareTimes;
    }

    public String getTimeDate() {
        return timeDate;
    }

    public void setTimeDate(String timeDate) {
        this.timeDate = timeDate;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHelpTimes() {
        return helpTimes;
    }

    public void setHelpTimes(String helpTimes) {
        this.helpTimes = helpTimes;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(String targetAmount) {
        this.targetAmount = targetAmount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImage() {
        // Same rewrite as getImageUrl: null and "" come back unchanged, and a path starting with
        // "/" gets the base once and is kept in the field.
        if (headImage != null){
            if (headImage.startsWith("/")){
                headImage = "https://www.sample-host.example/api/v2/basic" + headImage;
            }
        }
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
}
