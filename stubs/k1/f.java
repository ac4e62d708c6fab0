package k1;

import E1.p_2;

import android.content.Context;

import com.google.android.gms.internal.ads.cn;

import l1.u_2;

/**
 * Stand-in for Play services' API client base. b(...) hands a call to the Play services side
 * and returns the call's task.
 */
public abstract class f {
    private final Context context;

    public f(Context context, cn api, b_2 options, e_2 settings) {
        this.context = context;
    }

    public final p_2 b(int kind, u_2 call) {
        p_2 task = new p_2();
        ((h0.j_2) call.a.n).a(context, task);
        return task;
    }
}
