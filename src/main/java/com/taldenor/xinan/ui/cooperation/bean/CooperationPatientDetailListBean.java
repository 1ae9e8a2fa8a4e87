/*
 * Row data for a member helped in a period: name, age, province and disease. All are kept as text
 * and start empty, so age is shown as given rather than computed.
 */
package com.taldenor.xinan.ui.cooperation.bean;

/**
 * A member helped in a period.
 */
public class CooperationPatientDetailListBean {

    private String name = "";
    private String age = "";
    private String province = "";
    private String disease = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }
}
