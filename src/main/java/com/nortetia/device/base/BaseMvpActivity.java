/*
 * Base for screens paired with a presenter: a proxy built from the concrete class supplies the
 * presenter, and the activity attaches itself as its view. It also serves the IBaseView hooks for
 * the loading dialog and stream lifetime. On destroy it ends bound streams, detaches itself, then
 * lets BaseActivity unbind views.
 */
package com.nortetia.device.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.nortetia.device.moudle.view.CustomLoadingDialog;
import com.nortetia.device.mvp.factroy.BaseMvpProxy;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseMvpActivity<V extends IBaseView, P extends BasePresenter<V>> extends BaseActivity implements IBaseView {
    private BaseMvpProxy<V, P> mProxy;
    private CustomLoadingDialog mLoadingDialog;
    /**
     * Completes on destroy, ending the streams bound with bindLifeycle.
     */
    private final PublishSubject<Object> mDestroyed = PublishSubject.create();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // the presenter is attached before BaseActivity runs initView and initData
        mProxy = new BaseMvpProxy<>(getClass());
        // Unchecked cast: the subclass must itself implement V, as ForgetPwdActivity implements
        // ForgetPwdView.
        mProxy.getMvpPresenter().attachView((V) this);
        super.onCreate(savedInstanceState);
    }

    public P getMvpPresenter() {
        return mProxy.getMvpPresenter();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifeycle() {
        // A stream bound after destroy ends at once, because the completed subject sends its
        // completion to every new subscriber.
        return upstream -> upstream.takeUntil(mDestroyed);
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            // Made on the first show and reused; hideLoading before any show does nothing.
            mLoadingDialog = new CustomLoadingDialog(this, 0, "加载中...");
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        mDestroyed.onComplete();
        mProxy.getMvpPresenter().detachView();
        super.onDestroy();
    }
}
