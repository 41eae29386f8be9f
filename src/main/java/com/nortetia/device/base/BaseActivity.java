/*
 * Base for the app's screens: onCreate sets the layout from setLayoutId, binds views, loads the
 * icon font, then calls initView with the saved state and initData, in that order. Both hooks
 * therefore see bound fields and mIconfont, and onDestroy releases the bindings.
 */
package com.nortetia.device.base;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {
    public Typeface mIconfont;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0: the screen sets its own layout
        if (setLayoutId() != 0) {
            setContentView(setLayoutId());
        }
        mUnbinder = ButterKnife.bind(this);
        // Read from assets again on every create; screens such as ForgetPwdActivity put it on
        // title-bar text views that show icon glyphs.
        mIconfont = Typeface.createFromAsset(getAssets(), "iconfonts/iconfont.ttf");
        initView(savedInstanceState);
        initData();
    }

    public abstract int setLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    /**
     * Adds the fragment tagged with its class name, by which it is found again.
     */
    protected void addFragment(Fragment fragment, int containerId) {
        // commit runs the transaction later, so the tag finds nothing until the fragment manager
        // has executed it.
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName())
                .commit();
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }
}
