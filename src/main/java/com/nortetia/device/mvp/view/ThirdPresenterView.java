/*
 * Receives a LoginOut bean through logOut, or an error string through onError.
 */
package com.nortetia.device.mvp.view;

import com.nortetia.device.base.IBaseView;
import com.nortetia.device.moudle.bean.LoginOut;

public interface ThirdPresenterView extends IBaseView{

    void logOut(LoginOut bean);
    void onError(String error);

}
