/*
 * Builds an API client around the static cn descriptor named "AppSet.API" and offers one call,
 * e(), that returns a task. e() passes the context and 212800000 to the injected g_2. Only a
 * result of 0 submits a u_2 call that carries the g1.d_2.a feature through b(0, ...). Any other
 * result returns a task that has already failed with Status code 17.
 */
package v1;

import E1.p_2;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.cn;

import h0.j_2;

import j1.g_2;

import l1.u_2;

public final class f extends k1.f implements g1.a_2 {

    public static final cn w = new cn("AppSet.API", new C1.b_2(3), new j_2(7));
    public final Context u;
    public final g_2 v;

    public f(Context context, g_2 availability) {
        super(context, w, k1.b_2.a, k1.e_2.b);
        this.u = context;
        this.v = availability;
    }

    @Override
    public final p_2 e() {
        if (v.c(u, 212800000) == 0) {
            A1.a_2 taskApiCall = new A1.a_2(25);
            j1.d_2[] features = {g1.d_2.a};
            taskApiCall.n = new j_2(this, 16);
            return b(0, new u_2(taskApiCall, features, false, 27601));
        }
        // Unavailable: hand back a task that already failed with status 17
        k1.d_2 exception = new k1.d_2(new Status(17, null, null, null));
        p_2 task = new p_2();
        task.e(exception);
        return task;
    }
}
