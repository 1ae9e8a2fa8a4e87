package com.taldenor.xinan.ui.mine.view;

import com.taldenor.xinan.base.BaseView;

/**
 * Account settings: logout, avatar upload and change, nickname change.
 */
public interface ISettingView extends BaseView {

    void logoutSuccess();

    /**
     * Uploading the image and changing the icon are separate steps, each with its own callback.
     */
    void uploadSuccess(String url);

    void changeIconSuccess();

    void changeNameSuccess();
}
