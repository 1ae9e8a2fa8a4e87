/*
 * Carries a WeChat web-page share. url, title and desc start as empty strings rather than null,
 * and img stays null when no thumbnail is set.
 */
package com.taldenor.xinan.beans;

import android.graphics.Bitmap;

/**
 * A web page shared to WeChat: link, title, description and an optional thumbnail.
 */
public class ShareBean {

    private String url = "";
    private String title = "";
    private String desc = "";
    private Bitmap img;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Bitmap getImg() {
        return img;
    }

    public void setImg(Bitmap img) {
        this.img = img;
    }
}
