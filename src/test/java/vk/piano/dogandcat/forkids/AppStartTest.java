/*
 * Runs app start under Robolectric and checks the ads set-up and AppOpenManager's foreground step.
 * The first test takes the manager registered as the only observer and moves activities through
 * their lifecycle. The second calls the generated adapter directly to see which events reach
 * onStart.
 */
package vk.piano.dogandcat.forkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import Q0.AppOpenAd;

import androidx.lifecycle.D_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.x_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** App start: the ads set-up, and the app-open ad step when the app comes to the front. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartSetsUpAdsAndRunsTheAppOpenStepOncePerForeground() {
        // Both counts hold before any activity is built, so the set-up runs when the application
        // is created.
        assertEquals(1, ShadowLog.getLogsForTag("InitListener").size());
        assertEquals(1, D_2.u.r.observers.size());
        AppOpenManager manager = (AppOpenManager) D_2.u.r.observers.get(0);

        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenAd loaded = manager.ad;
        assertNotNull(loaded);
        assertSame(first.get(), manager.currentActivity);
        // A second activity while the app is in front is no new start.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(loaded, manager.ad);

        // Stopping both activities sends the app to the background, and starting one brings it
        // back; that is the start that shows the loaded ad.
        first.pause().stop();
        second.pause().stop();
        second.start();
        // The loaded ad was shown and closed, and the next one is loaded.
        assertNotNull(manager.ad);
        assertNotSame(loaded, manager.ad);
        assertFalse(manager.isShowingAd);
    }

    @Test
    public void adapterDeliversOnlyOnStartOncePerLogger() {
        AppOpenManager manager = new AppOpenManager();
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        x_2 logger = new x_2();
        // As the assertions read, ON_STOP and a call flagged true leave ad null, and the first
        // plain ON_START loads an ad. A repeat with the same logger doesn't reach onStart, while a
        // null logger does, so the ad is shown and another is loaded.
        adapter.callMethods(k_2.ON_STOP, false, logger);
        adapter.callMethods(k_2.ON_START, true, logger);
        assertEquals(null, manager.ad);
        adapter.callMethods(k_2.ON_START, false, logger);
        AppOpenAd loaded = manager.ad;
        assertNotNull(loaded);
        adapter.callMethods(k_2.ON_START, false, logger);
        assertSame(loaded, manager.ad);
        adapter.callMethods(k_2.ON_START, false, null);
        assertNotSame(loaded, manager.ad);
    }
}
