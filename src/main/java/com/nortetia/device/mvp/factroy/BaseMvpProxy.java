/*
 * Lazily makes and caches one presenter. The default factory reads the view class's
 * CreatePresenterAnnotation and instantiates the class it names. setPresenterFactory can replace
 * that factory, but only a call made before the first getMvpPresenter() has any effect, because
 * the first presenter made is kept.
 */
package com.nortetia.device.mvp.factroy;

import com.nortetia.device.base.BasePresenter;
import com.nortetia.device.base.IBaseView;

/**
 * Holds the presenter of one view; by default it is made from the view's @CreatePresenterAnnotation.
 */
public class BaseMvpProxy<V extends IBaseView, P extends BasePresenter<V>> implements IPresenterProxyFactroy<V, P> {
    private IMvpPresenterFactroy<V, P> mFactory;
    private P mPresenter;

    @SuppressWarnings("unchecked")
    public BaseMvpProxy(Class<?> viewClass) {
        // Read once at construction; if the view class lacks the annotation, the
        // NullPointerException comes only when the factory runs, not here.
        CreatePresenterAnnotation annotation = viewClass.getAnnotation(CreatePresenterAnnotation.class);
        mFactory = () -> {
            try {
                // newInstance needs an accessible no-argument constructor on the presenter class;
                // otherwise the exception is wrapped in a RuntimeException that names the view.
                return (P) annotation.value().newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Presenter of " + viewClass.getName() + " cannot be made", e);
            }
        };
    }

    @Override
    public IMvpPresenterFactroy<V, P> getPresenterFactory() {
        return mFactory;
    }

    @Override
    public void setPresenterFactory(IMvpPresenterFactroy<V, P> presenterFactory) {
        mFactory = presenterFactory;
    }

    @Override
    public P getMvpPresenter() {
        // Made on first request, then the same instance is returned on every later call.
        if (mPresenter == null) {
            mPresenter = mFactory.createMvpPresenter();
        }
        return mPresenter;
    }
}
