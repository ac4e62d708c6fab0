package com.google.android.gms.internal.ads;

/**
 * The piano's key state: g holds a lit flag for each of the 28 keys, and f is the hinted key,
 * -1 for none.
 */
public final class n0_2 {
    public int f = -1;
    public final Object g = new boolean[28];
}
