/*
 * Fetches the module data for a token and passes the SecondBean to SecondView. It manages the
 * loading indicator itself through a plain Observer, showing it on subscribe.
 */
package com.nortetia.device.mvp.presenter;

import com.nortetia.device.base.BasePresenter;
import com.nortetia.device.base.RxSchedulers;
import com.nortetia.device.moudle.bean.SecondBean;
import com.nortetia.device.mvp.view.SecondView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.autosize.utils.LogUtils;

public class SecondPresenter extends BasePresenter<SecondView> {
    public void modules(String Token) {
        mApiService.modules(Token)
                .compose(RxSchedulers.<SecondBean>observableIO2Main(getView()))
                .subscribe(new Observer<SecondBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        getView().showLoading();
                    }

                    @Override
                    public void onNext(SecondBean secondBean) {
                        // onNext runs before onComplete, so the view receives the data while
                        // loading is still shown.
                        getView().onSecond(secondBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("=====================error");
                        // Loading is hidden on both terminal paths, here for errors and in
                        // onComplete for success, because an Observable ends with exactly one of
                        // them.
                        getView().hideLoading();
                        getView().getError();

                    }

                    @Override
                    public void onComplete() {
                        getView().hideLoading();
                    }
                });
    }

}
