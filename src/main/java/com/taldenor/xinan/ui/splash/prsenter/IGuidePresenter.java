/*
 * Marker contract for the guide screen's presenter; it declares no operations.
 */
package com.taldenor.xinan.ui.splash.prsenter;

public interface IGuidePresenter {
}
