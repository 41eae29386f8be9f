/*
 * Loads the authority-filtered SCADA list through mApiService and hands it to FirstView. On
 * failure it runs the observer's default error handling first and then calls the view's getError.
 */
package com.nortetia.device.mvp.presenter;

import android.support.annotation.NonNull;

import com.nortetia.device.base.BasePresenter;
import com.nortetia.device.base.ProgressObserver;
import com.nortetia.device.base.RxSchedulers;
import com.nortetia.device.moudle.bean.FirstAuthorityBean;
import com.nortetia.device.mvp.view.FirstView;

import java.util.List;

public class FirstPresenter extends BasePresenter<FirstView> {
    public void onFirst(){

        // The two compose steps apply in order before subscribing: first the RxSchedulers
        // transformer, then the view's bindLifeycle transformer. ProgressObserver is built with
        // this presenter.
        mApiService.GetScadaListByAuthority("http://203.0.113.10:8011/api/real/GetScadaListByAuthority").compose(RxSchedulers.observableIO2Main(getView()))
                .compose(getView().bindLifeycle())
                .subscribe(new ProgressObserver<List<FirstAuthorityBean>>(this) {
                    @Override
                    public void onSuccess(List<FirstAuthorityBean> appVersionEntity) {

                        getView().getFirst(appVersionEntity);

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // The base handling runs before the view is notified.
                        super.onError(throwable);
                        getView().getError();

                    }
                });
    }
}
