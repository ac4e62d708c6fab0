package androidx.core.content;

import android.content.Context;

/**
 * Stand-in for AndroidX's ContextCompat, which comes only as an AAR: the colour lookup, handed on
 * to the platform.
 */
public final class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
