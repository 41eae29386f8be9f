/*
 * Checks the application's boot. The running application is a BaseApplication, its startup
 * initialised the context that ToastUtils needs, and the package's launcher intent resolves to
 * LoginActivity.
 */
package com.nortetia.device.base;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.nortetia.device.AppTestBase;
import com.nortetia.device.moudle.activity.LoginActivity;
import com.nortetia.device.utils.ToastUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BaseApplicationTest extends AppTestBase {
    @Test
    public void bootsAndLaunchesLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        // Utils.init ran: the toast helper has its context
        ToastUtils.showShortToast("ok");
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves ACTION_MAIN with CATEGORY_LAUNCHER, limited to this package, through the
        // manifest that Robolectric loaded.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(LoginActivity.class.getName(), info.activityInfo.name);
    }
}
