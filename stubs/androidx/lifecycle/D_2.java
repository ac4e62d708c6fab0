package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's process lifecycle owner, which no registry serves under this name. When
 * the process's first activity starts, each observer gets ON_START through its generated adapter,
 * the class named after it with _LifecycleAdapter, as the lifecycle library delivers it.
 */
public final class D_2 implements Application.ActivityLifecycleCallbacks {
    public static final D_2 u = new D_2();
    public final Registry r = new Registry();

    private Application application;
    private int started;

    /** The observers of the process's lifecycle. */
    public final class Registry {
        public final List<Object> observers = new ArrayList<>();

        public void a(Object observer) {
            // The owner follows the process's application; a new one starts with no observers.
            Application current = ActivityThread.currentApplication();
            if (current != application) {
                application = current;
                observers.clear();
                started = 0;
                current.registerActivityLifecycleCallbacks(D_2.this);
            }
            // An observer added late gets no ON_START here; AndroidX's registry brings it up to
            // the current state when it is added.
            observers.add(observer);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only ON_START is ever sent; AndroidX's ProcessLifecycleOwner also sends ON_CREATE,
        // ON_RESUME, ON_PAUSE and ON_STOP.
        if (started++ == 0) {
            for (Object observer : new ArrayList<>(r.observers)) {
                dispatch(observer, k_2.ON_START);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    private static void dispatch(Object observer, k_2 event) {
        try {
            Class<?> type = observer.getClass();
            Object adapter = Class.forName(type.getName() + "_LifecycleAdapter")
                    .getConstructor(type).newInstance(observer);
            adapter.getClass().getMethod("callMethods", k_2.class, boolean.class, x_2.class)
                    .invoke(adapter, event, false, new x_2());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No lifecycle adapter for " + observer, e);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
