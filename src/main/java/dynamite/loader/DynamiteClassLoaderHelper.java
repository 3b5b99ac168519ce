/*
 * Finds or creates a background thread named GmsDynamite inside a thread group named
 * dynamiteLoader, and hands out that thread's context class loader. getClassLoader calls
 * fetchLoaderClassLoader, which calls createLoaderThread on first use. The thread and the loader
 * are kept in static volatile fields shared by all callers, and creation additionally locks on
 * Void.class. Separately, setViewFlags edits View's private mViewFlags field through reflection.
 */
package dynamite.loader;

import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;

public class DynamiteClassLoaderHelper {

    public static final DynamiteClassLoaderHelper sInstance = new DynamiteClassLoaderHelper();

    public static DynamiteClassLoaderHelper sOtherInstance;

    /**
     * Once this holds a thread, fetchLoaderClassLoader no longer enumerates thread groups.
     */
    public static volatile Thread sLoaderThread;

    public static volatile ClassLoader sClassLoader;


    public static synchronized ClassLoader fetchLoaderClassLoader() {
        if (sLoaderThread == null) {
            sLoaderThread = createLoaderThread();
            if (sLoaderThread == null) {
                return null;
            }
        }
        // Reading the context loader happens while holding the thread object's monitor.
        synchronized (sLoaderThread) {
            try {
                return sLoaderThread.getContextClassLoader();
            } catch (SecurityException e) {
                String str = "DynamiteLoaderV2CL";
                String message = e.getMessage();
                StringBuilder sb;
                // When the exception has no message, the log text ends with the word "null".
                if (message == null) {
                    sb = new StringBuilder(37);
                    sb.append("Failed to get thread context classloader ");
                    sb.append(message);
                    String sb2 = sb.toString();
                    Log.w(str, sb2);
                    return null;
                }
                sb = new StringBuilder(message.length() + 37);
                sb.append("Failed to get thread context classloader ");
                sb.append(message);
                String sb2 = sb.toString();
                Log.w(str, sb2);
                return null;
            }
        }
    }

    // Finds the "GmsDynamite" thread in the "dynamiteLoader" group, or creates and starts it.
    public static synchronized Thread createLoaderThread() {
        // The search starts from the main looper thread's group and looks only at the subgroups
        // that enumerate returns into the array.
        ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if (threadGroup == null) {
            return null;
        }
        Thread thread = null;
        synchronized (Void.class) {
            try {
                int activeGroupCount = threadGroup.activeGroupCount();
                ThreadGroup[] threadGroupArr = new ThreadGroup[activeGroupCount];
                threadGroup.enumerate(threadGroupArr);
                ThreadGroup threadGroup2 = null;
                for (int i = 0; true; i++) {
                    if (i >= activeGroupCount) {
                        break;
                    } else if ("dynamiteLoader".equals(threadGroupArr[i].getName())) {
                        threadGroup2 = threadGroupArr[i];
                        break;
                    }
                }
                // If no dynamiteLoader group was found, a new one is created as a child of the
                // main thread's group.
                ThreadGroup threadGroup3 = threadGroup2 != null ? threadGroup2 : new ThreadGroup(threadGroup, "dynamiteLoader");
                int activeCount = threadGroup3.activeCount();
                Thread[] threadArr = new Thread[activeCount];
                threadGroup3.enumerate(threadArr);
                thread = null;
                for (int i2 = 0; i2 < activeCount; i2++) {
                    if ("GmsDynamite".equals(threadArr[i2].getName())) {
                        thread = threadArr[i2];
                        break;
                    }
                }
                if (thread == null) {
                    thread = new LoaderThread(threadGroup3);
                    // A thread created here starts out with a null context class loader.
                    thread.setContextClassLoader(null);
                    thread.start();
                }
            } catch (SecurityException e) {
                String str = "DynamiteLoaderV2CL";
                String message = e.getMessage();
                StringBuilder sb;
                if (message == null) {
                    sb = new StringBuilder(49);
                    sb.append("Failed to enumerate thread/threadgroup ");
                    sb.append(message);
                    String sb2 = sb.toString();
                    Log.w(str, sb2);
                    // Returns any thread found or created before the exception; otherwise the
                    // result is null.
                    return thread;
                }
                sb = new StringBuilder(message.length() + 49);
                sb.append("Failed to enumerate thread/threadgroup ");
                sb.append(message);
                String sb2 = sb.toString();
                Log.w(str, sb2);
            }
        }
        return thread;
    }

    /**
     * Only a non-null loader is kept, so a null result is fetched again on the next call.
     */
    public static synchronized ClassLoader getClassLoader() {
        if (sClassLoader == null) {
            sClassLoader = fetchLoaderClassLoader();
        }
        return sClassLoader;
    }

    public static boolean sViewFlagsFetched;

    public static Field sViewFlagsField;

    // Clears bits 0xc of View.mViewFlags and sets the given flags.
    public void setViewFlags(View view, int flags) {
        if (!sViewFlagsFetched) {
            try {
                sViewFlagsField = View.class.getDeclaredField("mViewFlags");
                sViewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase",  "fetchViewFlagsField: ");
            }
            // The flag is set even when the lookup fails, so a missing field makes every later
            // call do nothing instead of retrying.
            sViewFlagsFetched = true;
        }
        if (sViewFlagsField != null) {
            try {
                int fieldVal = sViewFlagsField.getInt(view);
                // For example, a stored value of 13 (binary 1101) with flags 4 gives 13 & ~12 = 1,
                // then 1 | 4 = 5. Bits in flags outside 12 are also set, since flags is ORed in
                // unmasked.
                sViewFlagsField.setInt(view, (fieldVal & ~12) | flags);
            } catch (IllegalAccessException e) {
            }
        }
    }



}
