package e;

import android.app.Activity;

/**
 * Stand-in for AndroidX's compat activity base class, which no registry serves under this name:
 * the platform Activity does its work.
 */
public class k_2 extends Activity {
}
