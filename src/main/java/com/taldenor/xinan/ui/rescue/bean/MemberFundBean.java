package com.taldenor.xinan.ui.rescue.bean;

/**
 * A member love fund card: label and name.
 */
public class MemberFundBean {

    private String label = "";
    private String name = "";

    /**
     * Both values are fixed once built, and there are no setters.
     */
    public MemberFundBean(String label, String name) {
        this.label = label;
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }
}
