/*
 * Follows the same lifecycle pattern as the activity base, tied to the fragment's view.
 * onViewCreated binds views and attaches a fresh presenter, and onDestroyView detaches it and
 * unbinds. A fragment whose view is rebuilt therefore gets a new presenter each time.
 */
package com.taldenor.xinan.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: layout, ButterKnife and presenter; loading dialogs go through the host activity.
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {

    protected P mPresenter;
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder unbinder;

    protected abstract int layoutId();

    protected abstract P initPresenter();

    protected abstract void initEventAndData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The host context is assumed to be an Activity; the cast throws otherwise.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the returned view itself.
        return inflater.inflate(layoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        initEventAndData();
    }

    public void showLoading(boolean cancelable) {
        // Only a BaseActivity host has the shared dialog; under any other host this does nothing.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity<?, ?>) mActivity).showLoading(cancelable);
        }
    }

    public void dismissDialog() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity<?, ?>) mActivity).dismissDialog();
        }
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
