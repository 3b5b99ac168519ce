/*
 * Checks Insets2 value behaviour under Robolectric: the shared EMPTY instance, per-side max,
 * equality and hashing, and round trips through Rect and platform Insets.
 */
package app.insets;

import static org.junit.Assert.*;

import android.graphics.Rect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Insets2Test {
    @Test
    public void insets() {
        // All-zero insets come back as the shared EMPTY instance, so identity is checked with
        // assertSame.
        assertSame(Insets2.EMPTY, Insets2.of(0, 0, 0, 0));
        Insets2 a = Insets2.of(1, 2, 3, 4);
        assertEquals(2, a.top);
        assertEquals(4, a.bottom);
        // max works side by side: left max(0,4)=4, top max(10,2)=10, right 0, bottom max(5,8)=8.
        assertEquals(Insets2.of(4, 10, 0, 8), Insets2.max(Insets2.of(0, 10, 0, 5), Insets2.of(4, 2, 0, 8)));
        assertEquals(a, Insets2.fromRect(new Rect(1, 2, 3, 4)));
        assertEquals(a.hashCode(), new Insets2(1, 2, 3, 4).hashCode());
        for (int[] v : new int[][] {{9, 2, 3, 4}, {1, 9, 3, 4}, {1, 2, 9, 4}, {1, 2, 3, 9}}) assertNotEquals(a, Insets2.of(v[0], v[1], v[2], v[3]));
        // Swapping right and bottom must change the hash, so field order counts.
        assertNotEquals(a.hashCode(), Insets2.of(1, 2, 4, 3).hashCode());
        assertNotEquals(a, null);
        android.graphics.Insets p = a.toPlatformInsets();
        assertEquals(3, p.right);
        assertEquals(a, Insets2.fromInsets(p));
    }
}
