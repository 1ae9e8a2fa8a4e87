package com.taldenor.xinan.ui.publicity.bean;

/**
 * Carries a money string; getMoney returns "0.0" when it is null or empty, including the initial
 * default.
 */
public class SaveMemberSuccessBean {
    private String money = "";

    public String getMoney() {
        if (money == null || money.equals("")) {
            return "0.0";
        }
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
