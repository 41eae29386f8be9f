/*
 * Receives a LoginBean through onLogin or an error string through onError.
 */
package com.nortetia.device.mvp.view;

import com.nortetia.device.base.IBaseView;
import com.nortetia.device.moudle.bean.LoginBean;

public interface LoginView extends IBaseView {

    void onLogin(LoginBean bean);
    void onError(String error);

}
