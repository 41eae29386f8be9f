/*
 * Tests the monitoring list and its second level. FirstFragment, added to a bare activity, fills
 * its list from the server and opens FirstNextActivity with the tapped group's children as the
 * Bean extra. FirstNextActivity filters those children through the search box and opens a web
 * screen with the tapped row's href. text lays the RecyclerView out before reading a row, since
 * rows exist only after layout.
 */
package com.nortetia.device.moudle.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nortetia.device.AppTestBase;
import com.nortetia.device.R;
import com.nortetia.device.moudle.activity.FirstNextActivity;
import com.nortetia.device.moudle.activity.FirstWebViewActivity;
import com.nortetia.device.moudle.bean.FirstAuthorityBean;
import com.nortetia.device.moudle.bean.FirstAuthorityBean.ChildBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MonitoringTest extends AppTestBase {

    private static String text(RecyclerView rv, int pos, int id) {
        // Measures and lays out at fixed sizes so child views are created for the rows these tests
        // read.
        rv.measure(1000, 2000);
        rv.layout(0, 0, 1000, 2000);
        return ((TextView) rv.getChildAt(pos).findViewById(id)).getText().toString();
    }

    @Test
    public void fragmentShowsGroupsAndOpensChildren() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FirstFragment f = new FirstFragment();
        // commitNow adds the fragment at once, so its views exist on the next line.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rv = a.findViewById(R.id.rv_data);
        // The adapter is only set when the server's answer arrives, so the test waits for it.
        waitUntil(() -> rv.getAdapter() != null);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("水厂", text(rv, 0, R.id.tv_name));
        assertEquals("管网", text(rv, 1, R.id.tv_name));
        // The tap target is the row's ll_ry view, not the row itself.
        rv.getChildAt(1).findViewById(R.id.ll_ry).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(FirstNextActivity.class.getName(), i.getComponent().getClassName());
        // The children travel in the intent as a Serializable list.
        List<ChildBean> c = (List<ChildBean>) i.getSerializableExtra("Bean");
        assertEquals("东区管网", c.get(0).getLabel());
        assertEquals(1, c.size());
        // a later list, as a refresh brings it, replaces the shown one
        f.getFirst(new Gson().fromJson("[{\"label\":\"泵站\",\"child\":[{\"label\":\"一号泵站\"}]}]",
                new TypeToken<List<FirstAuthorityBean>>() {}.getType()));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("泵站", text(rv, 0, R.id.tv_name));
        rv.getChildAt(0).findViewById(R.id.ll_ry).performClick();
        c = (List<ChildBean>) shadowOf(a).getNextStartedActivity().getSerializableExtra("Bean");
        assertEquals("一号泵站", c.get(0).getLabel());
    }

    @Test
    public void nextSearchesClearsAndOpensRow() throws Exception {
        List<ChildBean> c = new Gson().fromJson("[{\"label\":\"一号泵房\",\"href\":\"http://h/1\"},"
                + "{\"label\":\"二号泵房\",\"href\":\"http://h/2\"}]", new TypeToken<List<ChildBean>>() {}.getType());
        Intent in = new Intent(RuntimeEnvironment.getApplication(), FirstNextActivity.class)
                .putExtra("Bean", new ArrayList<>(c));
        FirstNextActivity a = Robolectric.buildActivity(FirstNextActivity.class, in).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_first_next);
        assertEquals(2, rv.getAdapter().getItemCount());
        AutoCompleteTextView et = a.findViewById(R.id.et_search);
        et.setText("二号");
        // The filter runs off the main thread, so the test waits until the suggestions hold the
        // one match.
        waitUntil(() -> et.getAdapter().getCount() == 1);
        et.showDropDown();
        // The dropdown's ListView is read from the mPopup field so the suggestion view can be
        // built with it as parent.
        ListView l = ReflectionHelpers.<ListPopupWindow>getField(et, "mPopup").getListView();
        // Tapping the suggestion fills the box and narrows the list to that child.
        et.getAdapter().getView(0, null, l).performClick();
        assertEquals("二号泵房", et.getText().toString());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("二号泵房", text(rv, 0, R.id.tv_item_name));
        // Here the row itself takes the tap, unlike the group list, and the filtered row's href
        // goes out as url.
        rv.getChildAt(0).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(FirstWebViewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("http://h/2", i.getStringExtra("url"));
        // The delete icon empties the search box and brings back the full list.
        a.findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's click debounce
        assertEquals("", et.getText().toString());
        assertEquals(2, rv.getAdapter().getItemCount());
    }
}
