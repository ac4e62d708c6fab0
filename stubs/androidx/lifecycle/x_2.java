package androidx.lifecycle;

import java.util.HashMap;

/**
 * Stand-in for AndroidX's method-calls logger: a generated adapter marks in a the methods that
 * it has already called for one dispatch.
 */
public final class x_2 {
    public final HashMap a = new HashMap();
}
