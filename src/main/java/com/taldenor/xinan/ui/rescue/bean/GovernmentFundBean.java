package com.taldenor.xinan.ui.rescue.bean;

/**
 * A government welfare fund.
 */
public class GovernmentFundBean {

    private String name = "";

    public GovernmentFundBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
