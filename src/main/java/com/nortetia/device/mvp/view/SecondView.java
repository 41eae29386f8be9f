package com.nortetia.device.mvp.view;

import com.nortetia.device.base.IBaseView;
import com.nortetia.device.moudle.bean.SecondBean;

public interface SecondView extends IBaseView {

    /**
     * onSecond delivers the modules; getError reports a failed request without detail.
     */
    void onSecond(SecondBean bean);
    void getError();

}
