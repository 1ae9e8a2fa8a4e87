package com.taldenor.xinan.ui.mine.view;

/**
 * Marker view for the contact screen; its presenter calls nothing on it.
 */
public interface ICallUsView {
}
