/*
 * Carries one public-welfare article of a city as four strings: an id, two article fields and a
 * default picture, each with a getter and a setter.
 */
package com.taldenor.xinan.ui.rescue.bean;

/**
 * A public-welfare article of a city.
 */
public class ArticleBean {

    /**
     * Each field starts as an empty string rather than null, so getters can be handed to views
     * before any setter runs.
     */
    private String id = "";
    private String article = "";
    private String defaultPicture = "";
    private String commonwealArticle = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getDefaultPicture() {
        return defaultPicture;
    }

    public void setDefaultPicture(String defaultPicture) {
        this.defaultPicture = defaultPicture;
    }

    public String getCommonwealArticle() {
        return commonwealArticle;
    }

    public void setCommonwealArticle(String commonwealArticle) {
        this.commonwealArticle = commonwealArticle;
    }
}
