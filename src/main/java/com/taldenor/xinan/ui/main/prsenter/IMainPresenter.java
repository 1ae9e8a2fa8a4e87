/*
 * Presenter contract for refreshing version data and loading user details.
 */
package com.taldenor.xinan.ui.main.prsenter;

public interface IMainPresenter {
    void refreshVersion(String version);

    void getUserDetail();
}
