/*
 * Presenter contract for authorized login; it fetches the user's details.
 */
package com.taldenor.xinan.ui.user.presenter;

public interface IAuthorizedLoginPresenter {

    //获取用户详情
    void getUserDetail();
}
