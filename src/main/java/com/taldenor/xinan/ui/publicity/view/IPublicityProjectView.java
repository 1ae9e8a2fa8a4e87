/*
 * Declares no methods, so implementing it requires no code.
 */
package com.taldenor.xinan.ui.publicity.view;

public interface IPublicityProjectView {
}
