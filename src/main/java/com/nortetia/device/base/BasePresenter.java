/*
 * Holds the view a screen attaches and an ApiService client taken from RetrofitHelper at
 * construction; getView returns null before attachView and after detachView.
 */
package com.nortetia.device.base;

import com.nortetia.device.http.ApiService;
import com.nortetia.device.http.RetrofitHelper;

public class BasePresenter<V extends IBaseView> {
    protected ApiService mApiService = RetrofitHelper.instance().getApiService();
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }
}
