/*
 * Empty view contract for the web screen; unlike the other views here, it doesn't extend BaseView.
 */
package com.taldenor.xinan.ui.main.view;

public interface IWebView {
}
