/*
 * Submits a password change. The caller supplies the full URL and the form parameters, and the
 * resulting string goes straight to the view's onUpdatePwd.
 */
package com.nortetia.device.mvp.presenter;

import com.nortetia.device.base.BasePresenter;
import com.nortetia.device.base.ProgressObserver;
import com.nortetia.device.base.RxSchedulers;
import com.nortetia.device.mvp.view.ForgetPwdView;

import java.util.Map;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdView> {



    public void updatePwd(String url,Map<String, String> params){

        mApiService.updatePwd(url,params).compose(RxSchedulers.observableIO2Main(getView()))
                .compose(getView().bindLifeycle())
                .subscribe(new ProgressObserver<String>(this) {
                    @Override
                    public void onSuccess(String appVersionEntity) {

                        getView().onUpdatePwd(appVersionEntity);

                    }

                });
    }
    public void getCode(Map<String, String> params){

    }
}
