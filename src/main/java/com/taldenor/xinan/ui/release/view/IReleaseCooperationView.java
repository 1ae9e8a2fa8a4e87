package com.taldenor.xinan.ui.release.view;

/**
 * 说明：发布合作
 *
 */
public interface IReleaseCooperationView {

}
