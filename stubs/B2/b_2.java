package B2;

import android.content.Context;

/**
 * Stand-in for AndroidX's compat permission check: 0 when the permission is granted, as the
 * platform answers.
 */
public final class b_2 {
    public static int j(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
