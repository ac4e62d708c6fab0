package Q0;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ads SDK's app-open ad. It calls no network and shows no real ad: a load hands
 * back an ad at once, and showing one over an activity closes it straight away.
 */
public final class AppOpenAd {

    /** What a load reports to. */
    public interface LoadCallback {
        void onAdLoaded(AppOpenAd ad);
    }

    public static void load(Context context, LoadCallback callback) {
        callback.onAdLoaded(new AppOpenAd());
    }

    /** Shows the ad over the activity; onDismissed runs when it is closed. */
    public void show(Activity activity, Runnable onDismissed) {
        onDismissed.run();
    }
}
