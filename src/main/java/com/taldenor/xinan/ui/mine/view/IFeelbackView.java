package com.taldenor.xinan.ui.mine.view;

/**
 * Marker view for the feedback screen; its presenter calls nothing on it.
 */
public interface IFeelbackView {
}
