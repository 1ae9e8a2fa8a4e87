/*
 * Marker contract for the enterprise-join presenter; it declares no methods.
 */
package com.taldenor.xinan.ui.cooperation.presenter;

public interface IEnterpriseJoinPresenter {
}
