/*
 * Marker contract for the join-member presenter; it declares no methods.
 */
package com.taldenor.xinan.ui.cooperation.presenter;

public interface IJoinCooperationMemberPresenter {
}
