// Stand-in for the push SDK's report helper (cn.jiguang.d.d.q_2), which no registry serves: there
// is no push server to send a report to.
package cn.jiguang.d.d;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class q_2 {
    /** Marks the report data with its service. */
    public static JSONObject a(Context context, JSONObject reportData, String service) {
        try {
            reportData.put("service", service);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return reportData;
    }

    /** No push server here: the report goes nowhere. */
    public static void a(Context context, JSONObject report) {
    }
}
