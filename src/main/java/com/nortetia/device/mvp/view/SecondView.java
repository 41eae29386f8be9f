package com.nortetia.device.mvp.view;

import com.nortetia.device.base.IBaseView;
import com.nortetia.device.moudle.bean.SecondBean;

public interface SecondView extends IBaseView {

    /**
     * Only callback is onSecond; this view declares no error callback.
     */
    void onSecond(SecondBean bean);

}
