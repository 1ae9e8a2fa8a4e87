/*
 * Holds a government welfare fund whose name the constructor sets; id has no setter and is never
 * assigned in this class.
 */
package com.taldenor.xinan.ui.rescue.bean;

/**
 * A government welfare fund.
 */
public class GovernmentFundBean {

    private String id = "";
    private String name = "";

    public GovernmentFundBean(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
