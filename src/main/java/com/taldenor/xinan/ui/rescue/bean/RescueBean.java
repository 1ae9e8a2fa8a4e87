package com.taldenor.xinan.ui.rescue.bean;

/**
 * A fund card of the rescue home grids: label, name, amount raised and a mipmap picture.
 */
public class RescueBean {

    private String label = "";
    private String name = "";
    private String num = "";
    /**
     * This is a drawable resource id, not a URL. It stays 0 until set.
     */
    private int img;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    /**
     * The text is already formatted for display. It is not parsed here.
     */
    public void setNum(String num) {
        this.num = num;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
