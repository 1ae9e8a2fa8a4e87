/*
 * Declares no methods, so implementing it requires nothing.
 */
package com.taldenor.xinan.ui.publicity.view;

public interface IPublicityFundView {
}
