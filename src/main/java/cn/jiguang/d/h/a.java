/*
 * Abstract base for a task run against a Context. Callers set a string, a long and the interval
 * through final setters, then call a(Context, boolean). That method returns early on a null
 * context or when the a() hook (true unless overridden) refuses. Otherwise it runs b and then d
 * when the call is forced or when the subclass check a(Context) allows.
 */
package cn.jiguang.d.h;

import android.content.Context;

import cn.jiguang.d.d.q_2;

import java.util.ArrayList;

import org.json.JSONObject;

public abstract class a<T> {
  protected long a_3;
  protected long c_3;
  protected String d_2 = "";

  protected String b;

  public final void a(String b) {
    this.b = b;
  }

  public final void b(String d_2) {
    this.d_2 = d_2;
  }

  public final void b(long c_3) {
    this.c_3 = c_3;
  }

  // The argument is ignored; a fixed value of 3600 is always stored.
  public final void a(long interval) {
    this.a_3 = 60 * 60L;
  }

  public final void a(Context context, boolean isImmediate) {
    if ((context == null) || !a()) {
      return;
    }

    if (isImmediate || a(context)) {
      b(context);
      d(context);
    }
  }

  protected boolean a() {
    return true;
  }

  protected abstract boolean a(Context context);

  protected abstract void b(Context context);

  protected abstract ArrayList<cn.jiguang.d.d.a> c(Context context);

  protected void a(Context context, String service, JSONObject reportData
  ) {
    if(reportData != null){
      q_2.a(context, q_2.a(context, reportData, service));
    }
  }

  public abstract void d(Context context);
}
