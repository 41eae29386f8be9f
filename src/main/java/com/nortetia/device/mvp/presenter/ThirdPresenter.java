/*
 * Logs out with the given token and passes the LoginOut result to ThirdPresenterView. Loading is
 * shown on subscribe and hidden on either terminal event.
 */
package com.nortetia.device.mvp.presenter;

import com.nortetia.device.base.BasePresenter;
import com.nortetia.device.base.RxSchedulers;
import com.nortetia.device.moudle.bean.LoginOut;
import com.nortetia.device.mvp.view.ThirdPresenterView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.autosize.utils.LogUtils;

public class ThirdPresenter extends BasePresenter<ThirdPresenterView> {



    /**
     *退出登录
     */
    public void loginOut(String Token) {
        mApiService.logout(Token)
                .compose(RxSchedulers.<LoginOut>observableIO2Main(getView()))
                .subscribe(new Observer<LoginOut>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        getView().showLoading();
                    }

                    @Override
                    public void onNext(LoginOut secondBean) {
                        getView().logOut(secondBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets an empty message rather than the throwable's text, which
                        // is only logged; loading is hidden after the view has been told.
                        getView().onError("");
                        LogUtils.e("=====================error--"+e.getMessage());
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // On success, loading is hidden here after logOut has already run in
                        // onNext.
                        getView().hideLoading();
                    }
                });
    }
}
