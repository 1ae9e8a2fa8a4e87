/*
 * Declares no methods; only the member donation screen's view type.
 */
package com.taldenor.xinan.ui.rescue.view;

public interface IMemberDonationView {
}
