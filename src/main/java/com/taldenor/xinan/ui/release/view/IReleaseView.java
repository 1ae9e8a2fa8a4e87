package com.taldenor.xinan.ui.release.view;

/**
 * 说明：发布
 *
 */
public interface IReleaseView {

}
