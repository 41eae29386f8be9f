// Stand-in for the push SDK's report helper (cn.jiguang.d.d.q_2), which no registry serves: there
// is no push server, so a report is kept here as reported.
package cn.jiguang.d.d;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class q_2 {
    private static final List<JSONObject> sReported = new ArrayList<>();

    /** Marks the report data with its service. */
    public static JSONObject a(Context context, JSONObject reportData, String service) {
        try {
            reportData.put("service", service);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return reportData;
    }

    public static synchronized void a(Context context, JSONObject report) {
        sReported.add(report);
    }
}
