package com.taldenor.xinan.beans;

/**
 * The app version the server names as current.
 */
public class VersionBean {

    /**
     * An empty string here means MainActivity shows no update hint.
     */
    private String version = "";
    private String content = "";

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }
}
