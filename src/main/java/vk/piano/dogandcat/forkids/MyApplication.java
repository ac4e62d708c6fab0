/*
 * At process start, passes the application and a new InitListener to F0_2.f().k. It then registers
 * a single AppOpenManager instance both as activity lifecycle callbacks and with D_2.u.r.a.
 */
package vk.piano.dogandcat.forkids;

import Q0.F0_2;

import android.app.Application;

import androidx.lifecycle.D_2;

public class MyApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        InitListener initListener = new InitListener();
        F0_2.f().k(this, initListener);
        AppOpenManager appOpenManager = new AppOpenManager();
        registerActivityLifecycleCallbacks(appOpenManager);
        D_2.u.r.a(appOpenManager);
    }
}
