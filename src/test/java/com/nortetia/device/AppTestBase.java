package com.nortetia.device;

import android.os.Looper;

import com.nortetia.device.http.RetrofitHelper;
import com.nortetia.device.moudle.bean.LoginBean;
import com.nortetia.device.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.BindException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the API server stand-in on the port that the build's proxy setting names, so the app's
 * requests reach it. Its state lasts for the whole run: only the password test uses "zhangsan".
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static ApiServer sServer;

    @Before
    public void startServer() throws Exception {
        if (sServer == null) {
            try {
                sServer = ApiServer.start(Integer.getInteger("http.proxyPort"));
            } catch (BindException e) {
                // started by another Robolectric sandbox of this run
            }
        }
    }

    /** Runs what a test left on the main looper, e.g. ButterKnife's re-enabling of clicks. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's ApiService and stores what LoginActivity stores. */
    protected static String login(String userName, String password) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "username=" + userName + "&password=" + password);
        LoginBean bean = RetrofitHelper.instance().getApiService().login(body).blockingFirst();
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", bean.getData().getToken());
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", bean.getData().getUser().getId());
        SPUtils.put(RuntimeEnvironment.getApplication(), "userName", userName);
        return bean.getData().getToken();
    }

    /** Runs the main looper until the condition holds (the network calls run on io threads). */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
