package com.taldenor.xinan.ui.publicity.presenter;

/**
 * 赋能经费
 */

public interface IPublicityFundPresenter {
}
