/*
 * Receives FirstAuthorityBean list through getFirst, or a failure without detail through getError.
 */
package com.nortetia.device.mvp.view;

import com.nortetia.device.base.IBaseView;
import com.nortetia.device.moudle.bean.FirstAuthorityBean;

import java.util.List;

public interface FirstView extends IBaseView {

    void getFirst(List<FirstAuthorityBean> bean);
    void getError();

}
