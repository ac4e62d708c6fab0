package v2;

import java.util.Iterator;

/**
 * Stand-in for Kotlin's Sequence: what can be walked once through its iterator.
 */
public interface b_2 {
    Iterator iterator();
}
