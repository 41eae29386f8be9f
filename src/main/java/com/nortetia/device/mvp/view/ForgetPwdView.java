/*
 * Callback contract whose single method onUpdatePwd receives a string result.
 */
package com.nortetia.device.mvp.view;

import com.nortetia.device.base.IBaseView;

public interface ForgetPwdView extends IBaseView {

    void onUpdatePwd(String s);

}
