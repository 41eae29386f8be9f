/*
 * Tests BaseObserver's routing: a code-0 response reaches onSuccess with its data, a nonzero code
 * toasts msg and skips onSuccess, and errors are toasted through ExceptionUtil. For a 401 the
 * observer also posts a TokenEvent on RxBus. obs() makes an observer whose onSuccess only appends
 * to mGot, so each test can check what arrived.
 */
package com.nortetia.device.base;

import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.nortetia.device.AppTestBase;
import com.nortetia.device.constant.ApiUrl;
import com.nortetia.device.http.ApiService;
import com.nortetia.device.http.RetrofitHelper;
import com.nortetia.device.moudle.bean.FirstAuthorityBean;
import com.nortetia.device.moudle.bean.TokenEvent;
import com.nortetia.device.utils.ExceptionUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import static org.junit.Assert.*;

public class BaseObserverTest extends AppTestBase {
    /**
     * JUnit creates a new instance for each test, so this list starts empty every time.
     */
    private final List<Object> mGot = new ArrayList<>();
    private final ApiService mApi = RetrofitHelper.instance().getApiService();

    private <T> BaseObserver<T> obs() {
        return new BaseObserver<T>() {
            @Override
            public void onSuccess(T t) {
                mGot.add(t);
            }
        };
    }

    @Test
    public void codeZeroThroughRetrofit() {
        // Passes a full URL; requests reach the ApiServer that AppTestBase starts on the proxy
        // port.
        mApi.GetScadaListByAuthority("http://203.0.113.10:8011/api/real/GetScadaListByAuthority")
                .subscribe(this.<List<FirstAuthorityBean>>obs());
        // Read right after subscribe, so this request is expected to complete on the calling
        // thread.
        List<FirstAuthorityBean> groups = (List<FirstAuthorityBean>) mGot.get(0);
        // Expects two groups, the first labelled "水厂" with two children.
        assertEquals(2, groups.size());
        assertEquals("水厂", groups.get(0).getLabel());
        assertEquals(2, groups.get(0).getChild().size());
    }

    @Test
    public void nonZeroCode() {
        // Deserialised with the raw BaseResponse class, so data stays whatever Gson made of it;
        // only code and msg matter here.
        BaseResponse<String> r = new Gson().fromJson("{\"code\":1,\"msg\":\"bad\",\"data\":\"x\"}", BaseResponse.class);
        Observable.just(r).subscribe(this.<String>obs());
        assertEquals("bad", ShadowToast.getTextOfLatestToast());
        // A nonzero code must not reach onSuccess.
        assertTrue(mGot.isEmpty());
    }

    @Test
    public void errors() throws Exception {
        List<TokenEvent> events = new ArrayList<>();
        // Collects TokenEvents so the test can count how many the observer posts.
        RxBus.getDefault().subscribe(this, TokenEvent.class, events::add);
        // The token "dead" is expected to draw an HTTP 401, which the observer turns into one
        // TokenEvent and the 401 message.
        mApi.updatePwd(ApiUrl.BASE_URL + "/api/user/updatePwd", Map.of("token", "dead", "userId", "1",
                "oldPassword", "123456", "newPassword", "x")).subscribe(this.<String>obs());
        // Polled because this call finishes on an io thread, as AppTestBase's waitUntil notes.
        waitUntil(() -> events.size() == 1);
        assertEquals(ExceptionUtil.getMsg(401), ShadowToast.getTextOfLatestToast());
        // Calls onError directly; SocketTimeoutException maps to TIMEOUT_ERROR and its "网络连接超时"
        // message.
        this.<String>obs().onError(new SocketTimeoutException());
        waitUntil(() -> ShadowToast.getTextOfLatestToast().equals("网络连接超时"));
        // Still one event: only the 401 posts a TokenEvent, the timeout does not.
        assertEquals(1, events.size());
        // Unregistered so the subscriber does not outlive this test.
        RxBus.getDefault().unregister(this);
        assertTrue(mGot.isEmpty());
    }
}
