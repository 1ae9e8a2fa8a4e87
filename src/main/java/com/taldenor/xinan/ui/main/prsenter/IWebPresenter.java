/*
 * Empty presenter contract for the web screen; it declares no methods.
 */
package com.taldenor.xinan.ui.main.prsenter;

public interface IWebPresenter {
}
