/*
 * Marker contract for the cooperation detail presenter; it declares no methods.
 */
package com.taldenor.xinan.ui.cooperation.presenter;

public interface ICooperationDetailPresenter {
}
