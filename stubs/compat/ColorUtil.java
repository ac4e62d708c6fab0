package compat;

import android.content.Context;

/**
 * Stand-in for AndroidX's compat colour lookup, handed on to the platform.
 */
public final class ColorUtil {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
