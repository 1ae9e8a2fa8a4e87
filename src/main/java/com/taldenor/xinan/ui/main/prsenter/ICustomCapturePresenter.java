/*
 * Marker interface for the scan screen's presenter; it declares no operations.
 */
package com.taldenor.xinan.ui.main.prsenter;

public interface ICustomCapturePresenter {
}
