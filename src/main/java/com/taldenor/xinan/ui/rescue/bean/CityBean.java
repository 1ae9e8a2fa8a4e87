/*
 * Holds a province or city name with its adcode and citycode, all set only by the constructor.
 */
package com.taldenor.xinan.ui.rescue.bean;

/**
 * A province or city with its administrative code.
 */
public class CityBean {

    private String name = "";
    private String adcode = "";
    /**
     * citycode is stored but has no getter, so only name and adcode can be read.
     */
    private String citycode = "";

    public CityBean(String name, String adcode, String citycode) {
        this.name = name;
        this.adcode = adcode;
        this.citycode = citycode;
    }

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }
}
