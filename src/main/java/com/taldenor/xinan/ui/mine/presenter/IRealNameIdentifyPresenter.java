/*
 * Declares three separate steps: uploading an image file, reading an ID card image from a path,
 * and submitting front and back image references.
 */
package com.taldenor.xinan.ui.mine.presenter;

import java.io.File;

public interface IRealNameIdentifyPresenter {

    /**
     * 上传图片
     */
    void uploadImage(File file);

    /**
     * 读取身份证
     */
    void readIdCard(String idcardPath, boolean isFront);

    /**
     * 提交实名认证
     */
    void realNameIdentify(String idCardFront, String idCardBack);
}
