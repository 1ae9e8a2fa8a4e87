package com.taldenor.xinan.base;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter base: holds the view and the subscriptions of its requests.
 */
public class BasePresenter<V> {

    protected V mView;
    /**
     * Because detachView calls clear() rather than dispose(), the container still accepts new
     * subscriptions if a view attaches again.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
    }

    /**
     * Pending requests are disposed before the view is let go, so no callback reaches a null view.
     */
    public void detachView() {
        disposable.clear();
        mView = null;
    }
}
