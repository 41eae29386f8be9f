/*
 * Fragment counterpart of BaseMvpActivity: onCreate attaches the fragment to its presenter.
 * onCreateView inflates getFragmentLayout, binds views, loads the icon font from the host
 * activity's assets, and runs initView then initData before returning the view. Views are unbound
 * in onDestroyView, while bound streams end and the presenter is detached only in onDestroy, so
 * the presenter stays attached while a view is torn down and built again.
 */
package com.nortetia.device.base;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortetia.device.moudle.view.CustomLoadingDialog;
import com.nortetia.device.mvp.factroy.BaseMvpProxy;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseMvpFragment<V extends IBaseView, P extends BasePresenter<V>> extends Fragment implements IBaseView {
    public Typeface mIconfont;
    private BaseMvpProxy<V, P> mProxy;
    private Unbinder mUnbinder;
    private CustomLoadingDialog mLoadingDialog;
    /**
     * Completes on destroy, ending the streams bound with bindLifeycle.
     */
    private final PublishSubject<Object> mDestroyed = PublishSubject.create();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProxy = new BaseMvpProxy<>(getClass());
        // Attached after super.onCreate, before any view exists; the fragment must implement V for
        // this cast to hold.
        mProxy.getMvpPresenter().attachView((V) this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(getFragmentLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mIconfont = Typeface.createFromAsset(getActivity().getAssets(), "iconfonts/iconfont.ttf");
        // Both hooks run inside onCreateView, so they see bound fields, but the view is not yet in
        // the container.
        initView();
        initData();
        return view;
    }

    public abstract int getFragmentLayout();

    protected abstract void initView();

    protected abstract void initData();

    public P getMvpPresenter() {
        return mProxy.getMvpPresenter();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifeycle() {
        return upstream -> upstream.takeUntil(mDestroyed);
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new CustomLoadingDialog(getActivity(), 0, "加载中...");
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
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on each view teardown; the next onCreateView binds afresh with a new Unbinder.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        mDestroyed.onComplete();
        mProxy.getMvpPresenter().detachView();
        super.onDestroy();
    }
}
