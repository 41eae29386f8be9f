/*
 * Base RxJava observer for server replies wrapped in BaseResponse. onNext hands the data to the
 * subclass's onSuccess when the code is 0. onError turns a throwable into a code and message
 * through ExceptionUtil. Both failure routes meet in onFailure, which logs, shows a short toast
 * and, on code 401, posts a TokenEvent on the RxBus.
 */
package com.nortetia.device.base;

import android.support.annotation.NonNull;
import android.util.Log;

import com.nortetia.device.moudle.bean.TokenEvent;
import com.nortetia.device.utils.ExceptionUtil;
import com.nortetia.device.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    private static final String TAG = "BaseObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(BaseResponse<T> tBaseResponse) {
        // Any nonzero code, negative ones included, is a failure; the server message becomes both
        // the exception text and the toast text.
        if (tBaseResponse.getCode() == 0) {
            onSuccess(tBaseResponse.getData());
        } else {
            onFailure(
                    new Exception(tBaseResponse.getMsg()),
                    tBaseResponse.getCode(),
                    tBaseResponse.getMsg());
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        int errorCode = ExceptionUtil.exceptionHandler(e);
        Log.e(TAG, "错误信息---" + e.getMessage() + "-----错误码: " + errorCode);
        String msg = ExceptionUtil.getMsg(errorCode);
        onFailure(e, errorCode, msg);
    }

    @Override
    public void onComplete() {

    }

    private void onFailure(Throwable e, int code, String errorMsg) {
        Log.e(TAG, "onFailure: " + " 什么错误： " + e + "-------错误信息:" + errorMsg);
        ToastUtils.showShortToast(errorMsg);
        if (code == 401) {
            //返回token过期
            RxBusManager.PostToForgetActivity(new TokenEvent());
        }
    }
    public abstract void onSuccess(T t);

}
