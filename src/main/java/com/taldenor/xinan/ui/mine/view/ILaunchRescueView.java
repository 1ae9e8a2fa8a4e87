package com.taldenor.xinan.ui.mine.view;

/**
 * Marker view for the launch-rescue screen; its presenter calls nothing on it.
 */
public interface ILaunchRescueView {
}
