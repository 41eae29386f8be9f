/*
 * Tests the module grid of SecondFragment on the main screen: host builds MainActivity, keeps it
 * in mMain and returns the fragment in its container. After login the grid must show ten modules
 * with their icons in order, end a pull refresh, and open BaseWebActivity with the module's target
 * path; calling onSecond directly swaps in new modules. Failure paths cover a refresh answered
 * without a token, a refresh to an unreachable server, and an empty successful answer that shows
 * the empty view.
 */
package com.nortetia.device.moudle.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nortetia.device.AppTestBase;
import com.nortetia.device.R;
import com.nortetia.device.http.RetrofitHelper;
import com.nortetia.device.moudle.activity.BaseWebActivity;
import com.nortetia.device.moudle.activity.MainActivity;
import com.nortetia.device.moudle.bean.SecondBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SecondFragmentTest extends AppTestBase {
    private MainActivity mMain;

    private SecondFragment host() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (SecondFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void modulesFillGridPullRefreshesTapOpensWeb() throws Exception {
        login("admin", "123456");
        host();
        RecyclerView rv = mMain.findViewById(R.id.rv_statistics);
        waitUntil(() -> rv.getAdapter() != null);
        // Expected icons by adapter position for the server's module list; the grid's item count
        // must equal this length.
        int[] icons = {R.mipmap.water_pos_alarm, R.mipmap.production_execution, R.mipmap.hidden_dangers_handling,
                R.mipmap.task_reminderr, R.mipmap.inspection_plan, R.mipmap.gdbg, R.mipmap.inspection_record,
                R.mipmap.huanei_smch, R.mipmap.nfcxr, R.mipmap.task_reminder};
        assertEquals(icons.length, rv.getAdapter().getItemCount());
        // measure(0, 0) passes unspecified specs, and the tall layout gives all ten rows view
        // holders.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        for (int i = 0; i < icons.length; i++) {
            View item = rv.findViewHolderForAdapterPosition(i).itemView;
            ImageView iv = item.findViewById(R.id.iv_image);
            assertEquals(icons[i], shadowOf(iv.getDrawable()).getCreatedFromResId());
        }
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("报警管理", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, mMain.findViewById(R.id.ll_not_data).getVisibility());

        SmartRefreshLayout srl = mMain.findViewById(R.id.swipeRefresh);
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(srl, "mListener")).onRefresh();
        waitUntil(() -> !srl.isRefreshing());

        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_ry).performClick();
        Intent web = shadowOf(mMain).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        // The second module's target is passed unchanged as the url extra.
        assertEquals("/#/monitor", web.getStringExtra("url"));

        // a refresh with changed modules shows and opens them
        SecondFragment f = (SecondFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // onSecond is the answer callback; a one-module answer replaces the grid.
        f.onSecond(new Gson().fromJson("{\"success\":true,\"data\":[{\"code\":\"nyjk\",\"name\":\"能源监控\",\"target\":\"/#/energy\"}]}", SecondBean.class));
        assertEquals(1, rv.getAdapter().getItemCount());
        // Laid out again so the new row has a view holder.
        rv.layout(0, 0, 1080, 5000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_ry).performClick();
        assertEquals("/#/energy", shadowOf(mMain).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void failedRefreshStopsSpinningAndLoading() throws Exception {
        SecondFragment f = host();
        SmartRefreshLayout srl = mMain.findViewById(R.id.swipeRefresh);
        // Waits for the first load's dialog to close, so the dialog checked later belongs to the
        // refresh.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // an unsuccessful answer (no token)
        srl.setRefreshing(true);
        // Called directly; without login the answer is unsuccessful, and the spinner must still
        // stop.
        f.onRefresh(srl);
        waitUntil(() -> !srl.isRefreshing());
        // the server can't be reached
        String port = System.getProperty("http.proxyPort");
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        ((OkHttpClient) ReflectionHelpers.<Retrofit>getField(RetrofitHelper.instance(), "mRetrofit").callFactory())
                .connectionPool().evictAll();
        // Pooled connections were evicted so none are reused; pointing http.proxyPort at a port
        // that was just freed makes the next request fail to connect.
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        try {
            srl.setRefreshing(true);
            f.onRefresh(srl);
            // The loading dialog shows at once and must close along with the spinner after the
            // failure.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            waitUntil(() -> !srl.isRefreshing() && !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The original port is restored even when an assert fails, so later tests reach the
            // server again.
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void emptyListShowsEmptyView() {
        // no token: the server's answer is a failure, which the fragment ignores
        SecondFragment f = host();
        // An empty but successful list makes ll_not_data visible.
        f.onSecond(new Gson().fromJson("{\"success\":true,\"data\":[]}", SecondBean.class));
        assertEquals(View.VISIBLE, mMain.findViewById(R.id.ll_not_data).getVisibility());
    }
}
