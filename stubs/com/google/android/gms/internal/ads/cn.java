package com.google.android.gms.internal.ads;

/**
 * Stand-in for Play services' API descriptor: the API's name, its client builder and its key.
 */
public final class cn {
    public cn(String name, C1.b_2 clientBuilder, h0.j_2 key) {
    }
}
