/*
 * Declares an object that holds a swappable presenter factory and exposes the presenter, both
 * typed to view V.
 */
package com.nortetia.device.mvp.factroy;

import com.nortetia.device.base.BasePresenter;
import com.nortetia.device.base.IBaseView;

public interface IPresenterProxyFactroy<V extends IBaseView, P extends BasePresenter<V>> {
    //获取P层工厂
    IMvpPresenterFactroy<V, P> getPresenterFactory();

    //设置P层工厂
    void setPresenterFactory(IMvpPresenterFactroy<V, P> presenterFactory);

    //获取IPresenter方法
    P getMvpPresenter();
}
