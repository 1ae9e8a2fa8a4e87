/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.taldenor.xinan.ui.publicity.view;

public interface IPublicityLoveView {
}
