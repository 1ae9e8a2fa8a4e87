/*
 * Declares the single call that asks for one detail article by its id.
 */
package com.taldenor.xinan.ui.rescue.presenter;

public interface IRescueDetailPresenter {
    void getData(String id);
}
