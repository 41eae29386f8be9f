package com.nortetia.device.base;

import io.reactivex.ObservableTransformer;

public interface IBaseView {
    /**
     * 管理生命周期防止RxJava内存泄漏
     *
     * @param <T> 泛型
     * @return 生命周期
     */
    <T> ObservableTransformer<T, T> bindLifeycle();

    void showLoading();

    void hideLoading();

}
