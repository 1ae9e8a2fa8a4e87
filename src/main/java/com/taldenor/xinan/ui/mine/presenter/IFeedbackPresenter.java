/*
 * Declares no methods. FeelbackPresenterImpl implements it and adds no behaviour.
 */
package com.taldenor.xinan.ui.mine.presenter;

public interface IFeedbackPresenter {
}
