package h2;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Kotlin's shared empty list.
 */
public final class e_2 {
    public static final List m = Collections.emptyList();
}
