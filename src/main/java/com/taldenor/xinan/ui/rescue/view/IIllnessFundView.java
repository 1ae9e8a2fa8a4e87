/*
 * Declares no methods; only the illness fund screen's view type.
 */
package com.taldenor.xinan.ui.rescue.view;

public interface IIllnessFundView {
}
