/*
 * Empty view contract; implementers need only the methods IBaseView declares.
 */
package com.nortetia.device.mvp.view;

import com.nortetia.device.base.IBaseView;

public interface FirstNextView extends IBaseView {

}
