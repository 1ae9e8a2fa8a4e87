/*
 * Declares no methods; any class can implement it without extra code.
 */
package com.taldenor.xinan.ui.publicity.view;

public interface IPublicityDetailView {
}
