/*
 * Presenter for FirstNextView that adds nothing to BasePresenter.
 */
package com.nortetia.device.mvp.presenter;

import com.nortetia.device.base.BasePresenter;
import com.nortetia.device.mvp.view.FirstNextView;

public class FirstNextPresenter extends BasePresenter<FirstNextView> {
}
