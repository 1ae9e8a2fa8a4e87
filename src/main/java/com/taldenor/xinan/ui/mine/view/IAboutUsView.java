package com.taldenor.xinan.ui.mine.view;

/**
 * Marker view for the about-us screen; its presenter calls nothing on it.
 */
public interface IAboutUsView {
}
