/*
 * Declares four independent account actions: logout, image upload, avatar change from a string
 * reference, and nickname change.
 */
package com.taldenor.xinan.ui.mine.presenter;

import java.io.File;

public interface ISettingPresenter {

    /**
     * 退出登录
     */
    void logout();

    /**
     * 上传图片
     */
    void uploadImage(File file);

    /**
     * 修改头像
     */
    void changeHeadIcon(String headIcon);

    /**
     * 修改名字
     */
    void changeName(String nickName);

}
