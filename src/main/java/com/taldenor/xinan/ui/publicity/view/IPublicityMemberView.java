/*
 * Declares no methods; any class can implement it unchanged.
 */
package com.taldenor.xinan.ui.publicity.view;

public interface IPublicityMemberView {
}
