/*
 * Each click writes its which value into the shared AtomicInteger, so the last click wins.
 * Negative button codes such as -1 (BUTTON_POSITIVE) are stored too, and a null dialog is
 * accepted.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class DialogSelectionListenerTest {
    @Test
    public void keepsLastClick() {
        AtomicInteger i = new AtomicInteger(-9);
        DialogSelectionListener l = new DialogSelectionListener(i);
        l.onClick(null, 2);
        l.onClick(null, -1);
        assertEquals(-1, i.get());
    }
}
