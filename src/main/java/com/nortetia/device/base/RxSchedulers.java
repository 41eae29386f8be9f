package com.nortetia.device.base;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * The work on an io thread, the result on the main thread, where the view is updated.
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main(IBaseView view) {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
