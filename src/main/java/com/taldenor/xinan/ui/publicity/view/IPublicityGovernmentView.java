/*
 * Declares no methods; implementers take on no callbacks.
 */
package com.taldenor.xinan.ui.publicity.view;

public interface IPublicityGovernmentView {
}
