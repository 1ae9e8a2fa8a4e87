/*
 * Value type handed to UploadCallback.onProgress to report a file upload's progress.
 */
package com.taldenor.xinan.beans;

public class ProgressBean {

    public ProgressBean(String fileName, long fileSize, long progress, boolean speeded) {
    }
}
