package com.taldenor.xinan.ui.publicity.presenter;

/**
 * 善举详情
 */

public interface IPublicityDetailPresenter {
}
