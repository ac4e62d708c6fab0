/*
 * Checks two library pieces on their own under Robolectric, with no screen: the app-set id call
 * and a helper that copies an iterator's elements into a list. Each test builds its own objects
 * from the application context.
 */
package v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.appset.AppSetIdInfo;

import E1.p_2;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library pieces that no screen uses: the app-set id client and the sequence copy. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appSetIdFailsWithStatus17WithoutPlayServices() {
        // With no Play services package installed, the test expects the task from e() to be
        // complete already and to fail, and it checks only the status code on the exception.
        p_2 task = new f(context, new j1.g_2()).e();
        assertTrue(task.isComplete());
        assertEquals(17, ((k1.d_2) task.getException()).getStatusCode());
    }

    @Test
    public void appSetIdIsKeptFromOneCallToTheNext() {
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        // Installing a package with this name and version code makes the package manager report
        // the services; the test then needs the same id from two separate clients.
        services.setLongVersionCode(212800000);
        shadowOf(context.getPackageManager()).installPackage(services);
        AppSetIdInfo info = (AppSetIdInfo) new f(context, new j1.g_2()).e().getResult();
        assertNotNull(info.getId());
        assertEquals(AppSetIdInfo.SCOPE_APP, info.getScope());
        assertEquals(info.getId(),
                ((AppSetIdInfo) new f(context, new j1.g_2()).e().getResult()).getId());
    }

    @Test
    public void sequenceCopyGivesSharedEmptySingletonOrModifiableList() {
        // As the assertions read, an empty source must return the shared instance h2.e_2.m, one
        // element a list that rejects add, and more elements a list that accepts it.
        assertSame(h2.e_2.m, v2.c.c0(() -> List.of().iterator()));
        List one = v2.c.c0(() -> List.of("a").iterator());
        assertEquals(List.of("a"), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
        List two = v2.c.c0(() -> Arrays.asList("a", "b").iterator());
        assertEquals(List.of("a", "b"), two);
        two.add("c");
        assertFalse(two.isEmpty());
    }
}
