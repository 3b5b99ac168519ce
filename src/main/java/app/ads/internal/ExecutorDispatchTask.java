/*
 * Checks the request's debug link with the shared DebugSignalManager on the calling thread. An
 * unverified link prompts the user and stops there, while a verified one hands a DebugLinkRunnable
 * of kind 0 to the supplied executor.
 */
package app.ads.internal;

import adscore.ListeningExecutor;

import adsruntime.AdsRuntime;

public final class ExecutorDispatchTask implements Runnable {
  public final DebugLinkRequest task;
  public final ListeningExecutor executor;

  public ExecutorDispatchTask(DebugLinkRequest task, ListeningExecutor executor) {
    this.task = task;
    this.executor = executor;
  }

  public final void run() {
    DebugLinkRequest request = this.task;
    ListeningExecutor executor = this.executor;
    request.getClass();
    DebugSignalManager manager = AdsRuntime.instance.debugSignals;
    if (!manager.verifyLink(request.context, request.debugKey, request.debugToken)) {
      manager.promptLink(request.context, request.debugKey, request.debugToken);
      return;
    }
    executor.execute(new DebugLinkRunnable(request, 0));
  }
}
