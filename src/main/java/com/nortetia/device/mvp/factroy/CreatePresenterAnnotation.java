/*
 * Names a BasePresenter subclass for a class; runtime retention allows reflective reading, and
 * subclasses inherit it.
 */
package com.nortetia.device.mvp.factroy;

import com.nortetia.device.base.BasePresenter;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface CreatePresenterAnnotation {
    //返回BasePresenter的子类
    Class<? extends BasePresenter> value();
}
