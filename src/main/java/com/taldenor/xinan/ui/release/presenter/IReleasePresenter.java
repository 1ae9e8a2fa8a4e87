package com.taldenor.xinan.ui.release.presenter;

/**
 * 说明：发布
 *
 */
public interface IReleasePresenter {

}
