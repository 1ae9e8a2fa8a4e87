package com.taldenor.xinan.ui.mine.view;

/**
 * Marker view for the love dynamic screen; its presenter calls nothing on it.
 */
public interface ILoveDynamicView {
}
