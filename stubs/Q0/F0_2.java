package Q0;

import android.content.Context;

/**
 * Stand-in for the ads SDK's entry point. No ad service is reached: the set-up has nothing to
 * fetch, so it reports completion to the listener at once.
 */
public final class F0_2 {
    private static final F0_2 INSTANCE = new F0_2();

    /** What the app hands the set-up, to hear when it is done. */
    public interface Listener {
        void onInitializationComplete();
    }

    public static F0_2 f() {
        return INSTANCE;
    }

    public void k(Context context, Listener listener) {
        listener.onInitializationComplete();
    }
}
