/*
 * Receives the end of the ads set-up and only logs it.
 */
package vk.piano.dogandcat.forkids;

import Q0.F0_2;

import android.util.Log;

/**
 * The callback of the ads set-up: nothing waits on it, so it only notes that the set-up is done.
 */
public final class InitListener implements F0_2.Listener {
    @Override
    public final void onInitializationComplete() {
        // AppStartTest counts log entries under this tag and expects exactly one, so both the tag
        // and the single call matter.
        Log.i("InitListener", "Ads set-up complete");
    }
}
