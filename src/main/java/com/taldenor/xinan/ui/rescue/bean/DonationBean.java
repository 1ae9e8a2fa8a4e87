/*
 * Holds one donor-list row: a name, an int level and a money amount kept as text, all read by
 * DonationAdapter.
 */
package com.taldenor.xinan.ui.rescue.bean;

/**
 * A row of the donor list: masked name, level and amount.
 */
public class DonationBean {

    private String name = "";
    /**
     * Unlike the string fields, value defaults to 0 and is shown through String.valueOf.
     */
    private int value;
    private String money = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
