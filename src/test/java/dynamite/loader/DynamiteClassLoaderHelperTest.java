/*
 * Checks that createLoaderThread starts a single thread named "GmsDynamite" in a "dynamiteLoader"
 * group and returns that same thread on later calls. It also checks that getClassLoader reads that
 * thread's context loader and that setViewFlags sets a view's visibility.
 */
package dynamite.loader;

import static org.junit.Assert.*;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamiteClassLoaderHelperTest {
    @Test
    public void loaderThreadAndViewFlags() {
        Thread t = DynamiteClassLoaderHelper.createLoaderThread();
        assertEquals("GmsDynamite", t.getName());
        assertEquals("dynamiteLoader", t.getThreadGroup().getName());
        assertTrue(t.isAlive());
        assertSame(t, DynamiteClassLoaderHelper.createLoaderThread());
        // Null until a context loader is set on the loader thread.
        assertNull(DynamiteClassLoaderHelper.getClassLoader());
        ClassLoader cl = new ClassLoader() {};
        t.setContextClassLoader(cl);
        assertSame(cl, DynamiteClassLoaderHelper.getClassLoader());
        t.setContextClassLoader(null);
        // After the thread's loader is cleared, getClassLoader still returns the earlier one, so
        // the helper keeps the loader it already saw.
        assertSame(cl, DynamiteClassLoaderHelper.getClassLoader());

        View v = new View(RuntimeEnvironment.getApplication());
        DynamiteClassLoaderHelper h = new DynamiteClassLoaderHelper();
        h.setViewFlags(v, View.INVISIBLE);
        assertEquals(View.INVISIBLE, v.getVisibility());
        h.setViewFlags(v, View.GONE);
        assertEquals(View.GONE, v.getVisibility());
    }
}
