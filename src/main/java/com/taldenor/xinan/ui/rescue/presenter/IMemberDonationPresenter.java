/*
 * Marker interface with no methods, used only as the member-donation presenter's type.
 */
package com.taldenor.xinan.ui.rescue.presenter;

public interface IMemberDonationPresenter {
}
