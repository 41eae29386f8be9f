/*
 * Observer base that shows the loading dialog of the presenter's view on subscribe and hides it on
 * error or completion; errors then go on to BaseObserver.onError.
 */
package com.nortetia.device.base;

import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;

/**
 * Shows the presenter's loading dialog while the call runs.
 */
public abstract class ProgressObserver<T> extends BaseObserver<T> {
    private BasePresenter<?> mPresenter;

    public ProgressObserver(BasePresenter<?> presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The presenter's view must be attached when the subscription starts.
        mPresenter.getView().showLoading();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        mPresenter.getView().hideLoading();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        mPresenter.getView().hideLoading();
    }
}
