/*
 * Shows a static layout that is set directly in onCreate; setLayoutId returns 0 and both init
 * hooks are empty, so the screen has no data or actions.
 */
package com.nortetia.device.moudle.activity;

import android.os.Bundle;

import com.nortetia.device.R;
import com.nortetia.device.base.BaseActivity;

public class UserServeActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sevice);
    }

    @Override
    public int setLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

}
