/*
 * One banner of the cooperation home; only the image address is held, and it is empty until set.
 */
package com.taldenor.xinan.ui.cooperation.bean;

/**
 * A banner of the cooperation home.
 */
public class CooperationBannerBean {

    private String bannerImage = "";

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }
}
