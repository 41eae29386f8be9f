/*
 * Presenter for MainView that adds nothing to BasePresenter.
 */
package com.nortetia.device.mvp.presenter;

import com.nortetia.device.base.BasePresenter;
import com.nortetia.device.mvp.view.MainView;

public class MainPresenter extends BasePresenter<MainView> {



}
