/*
 * Marker interface with no methods, used only as the illness-fund presenter's type.
 */
package com.taldenor.xinan.ui.rescue.presenter;

public interface IIllnessFundPresenter {
}
