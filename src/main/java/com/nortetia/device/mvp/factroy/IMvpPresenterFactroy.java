/*
 * Declares a factory that builds a presenter typed to view V.
 */
package com.nortetia.device.mvp.factroy;

import com.nortetia.device.base.BasePresenter;
import com.nortetia.device.base.IBaseView;

public interface IMvpPresenterFactroy<V extends IBaseView, P extends BasePresenter<V>> {
    P createMvpPresenter();
}
