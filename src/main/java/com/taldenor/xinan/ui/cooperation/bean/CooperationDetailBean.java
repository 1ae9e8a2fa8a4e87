/*
 * Carries one patient's detail: the patient record plus three lists of strings for pictures, help
 * pictures and help videos. No field has a default, so each stays null until set. The strings are
 * kept as given, and unlike CooperationPatientBean's image getters, nothing here prefixes relative
 * paths.
 */
package com.taldenor.xinan.ui.cooperation.bean;

import java.util.List;

public class CooperationDetailBean {

    /**
     * Its image and head-image getters return full URLs for relative paths.
     */
    private CooperationPatientBean xaHelpMemberModel;
    private List<String> pictureImages;
    private List<String> pictureHelpImages;
    private List<String> pictureHelpVideos;

    public List<String> getPictureHelpImages() {
        return pictureHelpImages;
    }

    public void setPictureHelpImages(List<String> pictureHelpImages) {
        this.pictureHelpImages = pictureHelpImages;
    }

    public List<String> getPictureHelpVideos() {
        return pictureHelpVideos;
    }

    public void setPictureHelpVideos(List<String> pictureHelpVideos) {
        this.pictureHelpVideos = pictureHelpVideos;
    }

    public List<String> getPictureImages() {
        return pictureImages;
    }

    public void setPictureImages(List<String> pictureImages) {
        this.pictureImages = pictureImages;
    }

    public CooperationPatientBean getXaHelpMemberModel() {
        return xaHelpMemberModel;
    }

    public void setXaHelpMemberModel(CooperationPatientBean xaHelpMemberModel) {
        this.xaHelpMemberModel = xaHelpMemberModel;
    }

}
