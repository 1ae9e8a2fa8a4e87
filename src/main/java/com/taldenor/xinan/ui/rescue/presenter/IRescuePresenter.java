/*
 * Declares four calls, each of which fills one part of the rescue screen's view.
 */
package com.taldenor.xinan.ui.rescue.presenter;

public interface IRescuePresenter {
    void getDonationList();
    void getRescueProjectList();
    void getTextList();
    void getData();
}
