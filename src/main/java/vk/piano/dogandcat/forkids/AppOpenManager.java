/*
 * Keeps at most one loaded app-open ad and shows it each time the process comes to the foreground.
 * The activity callbacks only track which activity is in front, and onStart either shows the ad
 * over that activity or loads one. The ad's close callback drops the spent ad and loads the next,
 * so one ad shows per foreground and a fresh one waits.
 */
package vk.piano.dogandcat.forkids;

import Q0.AppOpenAd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Shows an app-open ad when the app comes to the foreground. It follows the activity in front,
 * and the process lifecycle calls onStart() through AppOpenManager_LifecycleAdapter.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    public AppOpenAd ad;
    public boolean isShowingAd;

    /** Shows the loaded ad over the activity in front, or else loads one for the next time. */
    public final void onStart() {
        // A start that comes while an ad is showing falls to fetchAd, which does nothing because
        // ad is still set.
        if (!isShowingAd && ad != null) {
            isShowingAd = true;
            ad.show(currentActivity, () -> {
                ad = null;
                isShowingAd = false;
                fetchAd();
            });
        } else {
            fetchAd();
        }
    }

    private void fetchAd() {
        // Skipping when ad is set keeps a single ad loaded, with no second load on top of it.
        if (ad == null) {
            AppOpenAd.load(currentActivity, loaded -> ad = loaded);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
