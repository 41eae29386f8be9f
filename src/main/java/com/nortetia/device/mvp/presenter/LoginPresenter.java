/*
 * Logs in by sending the user name and password to mApiService.login and passing the resulting
 * LoginBean to LoginView. A plain Observer drives the loading state: it is shown on subscribe and
 * hidden on completion.
 */
package com.nortetia.device.mvp.presenter;

import com.nortetia.device.base.BasePresenter;
import com.nortetia.device.base.RxSchedulers;
import com.nortetia.device.moudle.bean.LoginBean;
import com.nortetia.device.mvp.view.LoginView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @des: do Login Logic
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    public void login(String userName, String password) {
        // The body text is made of key=value pairs joined by an ampersand; for example, user a
        // with password b gives username=a&password=b.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "username="+userName+"&password="+password);
        mApiService.login(body)

                .compose(RxSchedulers.<LoginBean>observableIO2Main(getView()))
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        getView().onLogin(loginBean);
                        LogUtils.e("=====================onNext");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives the throwable's message, which may be null.
                        getView().onError(e.getMessage());

                        LogUtils.e("=====================error"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        getView().hideLoading();
                    }
                });
    }


}
