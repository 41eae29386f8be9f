/*
 * Posts a TokenEvent to the default RxBus, reaching subscribers registered for that event type.
 */
package com.nortetia.device.base;

import com.blankj.rxbus.RxBus;
import com.nortetia.device.moudle.bean.TokenEvent;

public class RxBusManager {

    public static void PostToForgetActivity(TokenEvent token) {
        RxBus.getDefault().post(token);
    }
}
