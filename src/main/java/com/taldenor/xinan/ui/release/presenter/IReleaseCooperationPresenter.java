package com.taldenor.xinan.ui.release.presenter;

/**
 * 说明：发布合作
 *
 */
public interface IReleaseCooperationPresenter {

}
