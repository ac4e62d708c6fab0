package j1;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for Play services' availability check: it reads the installed Play services package
 * from the PackageManager, as the real check does.
 */
public class g_2 {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    /** 0 when Play services is installed at minVersion or newer. */
    public int c(Context context, int minVersion) {
        try {
            // A disabled or wrongly signed package passes here; Play services' check answers
            // SERVICE_DISABLED or SERVICE_INVALID for it.
            long version = context.getPackageManager()
                    .getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
            return version >= minVersion ? SUCCESS : SERVICE_VERSION_UPDATE_REQUIRED;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }
}
