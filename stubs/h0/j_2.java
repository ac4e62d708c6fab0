package h0;

import E1.p_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;

import java.util.UUID;

/**
 * Stand-in for Play services' small calls: j_2(int) is an API's key, and j_2(client, kind) a
 * call that the Play services side answers. Here that side is the stand-in's own: it answers
 * the app-set id call with an id that it makes once for this app and keeps.
 */
public final class j_2 {
    public j_2(int kind) {
    }

    public j_2(Object client, int kind) {
    }

    /** Runs the call and completes its task. */
    public final void a(Context context, p_2 task) {
        SharedPreferences store = context.getSharedPreferences("appset", Context.MODE_PRIVATE);
        String id = store.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.edit().putString("id", id).apply();
        }
        task.d(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}
