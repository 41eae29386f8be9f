/*
 * Main screen holding two fragments in one container, switched from a bottom navigation bar.
 * initView builds mFragments through initFragment, either fresh or by finding the restored
 * fragments by their class-name tags. initData requests runtime permissions, starts an upgrade
 * check and wires the navigation listener. switchFragment hides the current fragment and shows or
 * adds the target, and it keeps mCurrentFragment as the single record of which fragment is
 * visible. The back key needs two presses within two seconds to send the task to the background.
 */
package com.nortetia.device.moudle.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.beta.Beta;
import com.nortetia.device.R;
import com.nortetia.device.base.BaseMvpActivity;
import com.nortetia.device.base.BaseMvpFragment;
import com.nortetia.device.moudle.fragment.SecondFragment;
import com.nortetia.device.moudle.fragment.ThirdFragment;
import com.nortetia.device.mvp.factroy.CreatePresenterAnnotation;
import com.nortetia.device.mvp.presenter.MainPresenter;
import com.nortetia.device.mvp.view.MainView;
import com.nortetia.device.utils.BottomNavigationViewHelper;
import com.nortetia.device.utils.FunctionUtils;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;

import me.jessyan.autosize.utils.LogUtils;

@CreatePresenterAnnotation(MainPresenter.class)
public class MainActivity extends BaseMvpActivity<MainView, MainPresenter> implements MainView {


    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;
    @BindView(R.id.navigation)
    BottomNavigationView mNavigation;
    /**
     * Index 0 holds SecondFragment (item two) and index 1 holds ThirdFragment (item three);
     * switchFragment relies on this order.
     */
    private ArrayList<BaseMvpFragment> mFragments;
    private Fragment mCurrentFragment;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long exitTime;

    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public void initData() {
        initPermision();
        BottomNavigationViewHelper.disableShiftMode(mNavigation);
        mNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        mNavigation.setItemIconTintList(null);


    }

    /**
     * On a fresh start only the first fragment is added; the second is added on its first
     * selection. On restore, a ThirdFragment that was never added is not found, so a new instance
     * is made. The visible fragment is taken to be the third one only if it exists and is not
     * hidden.
     */
    private void initFragment(Bundle savedInstanceState) {
        mFragments = new ArrayList<>();
        if (savedInstanceState == null) {
            SecondFragment twoFragment = new SecondFragment();
            ThirdFragment threeFragment = new ThirdFragment();

            mFragments.add(twoFragment);
            mFragments.add(threeFragment);
            addFragment(mFragments.get(0), R.id.fragment_container);

            mCurrentFragment = twoFragment;
            mNavigation.setSelectedItemId(R.id.two);
        } else {
            // restored by the fragment manager under the tags they were added with
            BaseMvpFragment twoFragment = (BaseMvpFragment) getSupportFragmentManager().findFragmentByTag(SecondFragment.class.getName());
            BaseMvpFragment threeFragment = (BaseMvpFragment) getSupportFragmentManager().findFragmentByTag(ThirdFragment.class.getName());
            mFragments.add(twoFragment);
            mFragments.add(threeFragment != null ? threeFragment : new ThirdFragment());
            mCurrentFragment = threeFragment != null && !threeFragment.isHidden() ? threeFragment : twoFragment;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initFragment(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        FunctionUtils.fixInputMethodManagerLeak(this);
    }

    private void initPermision() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE};
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one result per permission, so a denial with "don't ask again" can show
        // the settings toast once for each such permission.
        rxPermissions.requestEach(permissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        LogUtils.e("----------------获取权限");
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        LogUtils.e("----------------拒绝,下次继续请求");
                    } else {
                        LogUtils.e("----------------拒绝,不再询问");
                        Toast.makeText(this, "获取相机和读写权限被拒绝,请前往设置手动开启", Toast.LENGTH_SHORT).show();
                    }
                });
        Beta.checkUpgrade(false, false);
        // Upgrade info can be null, so it is checked before the apk URL is logged.
        if (Beta.getUpgradeInfo() != null) {
            LogUtils.e("--apkurl" + Beta.getUpgradeInfo().apkUrl);
        }
    }

    /**
     * Returning true marks the item as selected. Unknown ids return false, so the bar keeps its
     * previous selection.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        boolean flag = true;
        switch (item.getItemId()) {

            case R.id.two:
                switchFragment(0);
                break;

            case R.id.three:
                switchFragment(1);
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t sets exitTime to t. A press at t+1500 ms moves the task to the
            // back. A press at t+2500 ms shows the toast again and resets exitTime.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();

            } else {
                // Moves the task to the background instead of finishing, so the activity and its
                // fragments stay alive.
                moveTaskToBack(true);

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifeycle() {
        return null;
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    /**
     * Falls back to building fresh fragments if the list is empty. A target that is already added,
     * or whose tag is already in the manager, is only hidden and shown. Otherwise it is added
     * under its class name, which is the tag initFragment looks for on restore.
     */
    private void switchFragment(int type) {
        if (mFragments == null || mFragments.size() == 0) {
            initFragment(null);
        }
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment nextFragment = mFragments.get(type);

        if (nextFragment.isAdded() || getSupportFragmentManager().findFragmentByTag(nextFragment.getClass().getName()) != null) {
            // Selecting the fragment that is already visible commits nothing, so no empty
            // transaction is run.
            if (mCurrentFragment != nextFragment) {
                transaction.hide(mCurrentFragment).show(nextFragment).commit();
            }
        } else {
            transaction.hide(mCurrentFragment).add(R.id.fragment_container, nextFragment, nextFragment.getClass().getName()).show(nextFragment).commit();

        }

        mCurrentFragment = nextFragment;
    }
}
