package com.taldenor.xinan.ui.publicity.bean;

/**
 * What the server read from an ID card photo.
 */
public class IDCardBean {

    private String id = "";
    private String name = "";

    /**
     * Both fields start as "", so a bean that was never filled returns "" from its getters rather
     * than null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
