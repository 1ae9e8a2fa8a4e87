/*
 * Declares loading member entries filtered by an int code.
 */
package com.taldenor.xinan.ui.mine.presenter;

public interface IMyMemberFPresenter {

    void getData(int status);

}
