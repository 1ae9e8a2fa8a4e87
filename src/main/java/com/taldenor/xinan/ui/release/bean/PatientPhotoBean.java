/*
 * Models one tile of the patient-photo grid, where image holds the photo's location as a string.
 */
package com.taldenor.xinan.ui.release.bean;

/**
 * 说明：患者照片 (type 0 = the add tile, 1 = a photo)
 */
public class PatientPhotoBean {

    /**
     * An int starts at 0, so a new bean is the add tile until setType changes it.
     */
    private int type;
    private String image = "";

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
