/*
 * Adds the static helper c0, which copies every element of a b_2 into a new ArrayList and picks
 * the returned list by how many elements it got.
 */
package v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class c extends d_2 {

    public static List c0(b_2 elements) {
        ArrayList arrayList = new ArrayList();
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        // Zero elements return the shared h2.e_2.m, one returns an immutable
        // Collections.singletonList, and two or more return the mutable ArrayList itself.
        switch (arrayList.size()) {
            case 0:
                return h2.e_2.m;
            case 1:
                return Collections.singletonList(arrayList.get(0));
            default:
                return arrayList;
        }
    }
}
