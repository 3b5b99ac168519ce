/*
 * Tests the two loader proxies against a local Binder that records what each transaction wrote,
 * which pins each proxy method's transaction code and argument order. Remote first checks the
 * interface token. It then reads a context binder, the module name, an int, and a final binder or
 * long, and replies with ANSWER. check asserts that the proxy wrapped ANSWER and that the recorded
 * values match, then clears them for the next call.
 */
package dynamite.loader;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamiteLoaderProxyTest {
    static final IBinder CTX = new Binder(), FALLBACK = new Binder(), ANSWER = new Binder();
    /**
     * Each wrapper's asBinder returns its own fixed binder, so the remote can tell the context
     * from the fallback.
     */
    static final IObjectWrapper ctx = () -> CTX, fallback = () -> FALLBACK;

    static class Remote extends Binder {
        final String token;
        final List<Object> got = new ArrayList<>();

        Remote(String token) {
            this.token = token;
        }

        @Override
        protected boolean onTransact(int code, Parcel d, Parcel reply, int flags) {
            // enforceInterface throws if the proxy wrote a different interface token, so V1 and V2
            // proxies cannot be swapped.
            d.enforceInterface(token);
            got.add(code);
            got.add(d.readStrongBinder());
            got.add(d.readString());
            got.add(d.readInt());
            // Code 7 writes a long in the last slot. Every other code writes a binder there, which
            // is null when the method takes no fallback.
            got.add(code == 7 ? d.readLong() : d.readStrongBinder());
            reply.writeNoException();
            // The proxy reads this binder back and wraps it, so check can assert asBinder() is
            // ANSWER.
            reply.writeStrongBinder(ANSWER);
            return true;
        }

        void check(IObjectWrapper w, Object... expected) {
            assertSame(ANSWER, w.asBinder());
            assertEquals(Arrays.asList(expected), got);
            got.clear();
        }
    }

    @Test
    public void v1() throws Exception {
        Remote r = new Remote("com.google.android.gms.dynamite.IDynamiteLoader");
        DynamiteLoaderProxy p = new DynamiteLoaderProxy(r);
        r.check(p.loadModuleWithFallback(ctx, "m", 5, fallback), 8, CTX, "m", 5, FALLBACK);
        r.check(p.loadModuleV1(ctx, "m", 5), 4, CTX, "m", 5, null);
        r.check(p.getModuleVersion(ctx, "m", 5), 2, CTX, "m", 5, null);
        // The boolean true reaches the remote as the int 1.
        r.check(p.loadModuleFromFile(ctx, "m", true, 9L), 7, CTX, "m", 1, 9L);
    }

    @Test
    public void v2() throws Exception {
        Remote r = new Remote("com.google.android.gms.dynamite.IDynamiteLoaderV2");
        DynamiteLoaderV2Proxy p = new DynamiteLoaderV2Proxy(r);
        // The V2 codes differ from V1: loading with a fallback is 3 here but 8 on V1.
        r.check(p.loadModuleWithFallback(ctx, "m", 5, fallback), 3, CTX, "m", 5, FALLBACK);
        r.check(p.loadModuleV2(ctx, "m", 5, fallback), 2, CTX, "m", 5, FALLBACK);
    }
}
