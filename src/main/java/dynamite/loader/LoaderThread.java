package dynamite.loader;

/**
 * The "GmsDynamite" thread that DynamiteClassLoaderHelper looks up by name. It only waits, so it
 * stays alive and is found again the next time; an interrupt ends it.
 */
public final class LoaderThread extends Thread {

    public LoaderThread(ThreadGroup group) {
        super(group, "GmsDynamite");
    }

    @Override
    public void run() {
        // wait() needs this object's monitor. The block holds it, and wait releases it while the
        // thread is parked.
        synchronized (this) {
            // The loop absorbs notify and spurious wake-ups, so only an interrupt returns.
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
