/*
 * State shared by reference: PianoCanvas sets the lit flags and draws both fields, and
 * MainActivity.resetLesson sets the hint.
 */
package com.google.android.gms.internal.ads;

/**
 * The piano's key state: a lit flag for each of the 28 keys, and the hinted key, -1 for none.
 */
public final class n0_2 {
    public int hintedKey = -1;
    public final boolean[] litKeys = new boolean[28];
}
