/*
 * Checks that StatisticsAdapter shows each bean's route name as a row and reports taps with the
 * row's position. It binds position 1 of a two-item list into a holder created against a plain
 * FrameLayout parent, reads the item view as a TextView and taps it, with the listener recording
 * the position.
 */
package com.nortetia.device.moudle.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.nortetia.device.moudle.bean.StatisticalSecondBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StatisticsAdapterTest {
    @Test
    public void rowsAndTaps() {
        List<StatisticalSecondBean> list = new ArrayList<>();
        for (String s : new String[]{"r0", "r1"}) {
            StatisticalSecondBean b = new StatisticalSecondBean();
            b.setRouteName(s);
            list.add(b);
        }
        StatisticsAdapter adapter = new StatisticsAdapter(RuntimeEnvironment.getApplication(), list);
        List<Integer> taps = new ArrayList<>();
        adapter.setOnItemClickListener((v, p) -> taps.add(p));
        // Holder creation and binding are called directly, without a RecyclerView; the FrameLayout
        // only serves as the parent for inflation.
        StatisticsAdapter.MyViewHolder h = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(h, 1);
        TextView row = (TextView) h.itemView;
        assertEquals("r1", row.getText().toString());
        row.performClick();
        assertEquals(List.of(1), taps);
    }
}
