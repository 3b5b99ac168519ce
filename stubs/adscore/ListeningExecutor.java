// Stand-in for the Google Mobile Ads SDK's (Guava's) listening executor: only execute is called.
package adscore;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
