/*
 * Routes lifecycle events to an AppOpenManager. callMethods ignores onAny dispatches and every
 * event except ON_START, which calls onStart. With a logger, a bit mask kept per method name in
 * myLogger.a lets onStart run at most once for that logger; without a logger, each ON_START calls
 * it.
 */
package vk.piano.dogandcat.forkids;

import androidx.lifecycle.k_2;
import androidx.lifecycle.x_2;

import java.util.HashMap;

public class AppOpenManager_LifecycleAdapter {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(final AppOpenManager receiver) {
        this.mReceiver = receiver;

    }

    public final void callMethods(final k_2 event, final boolean onAny,
            final x_2 myLogger) {
        final boolean hasLogger = myLogger != null;
        if (onAny) {
            return;
        }
        if (event == k_2.ON_START) {
            if (hasLogger) {
                // Skip the call if the logger already recorded it
                HashMap calledMethods = myLogger.a;
                // The first ON_START finds no entry, so previous is 0, the mask becomes 1 and
                // onStart runs; a second call finds 1 and returns.
                Integer mask = (Integer) calledMethods.get("onStart");
                int previous = mask != null ? mask : 0;
                boolean alreadyCalled = (previous & 1) != 0;
                calledMethods.put("onStart", previous | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
