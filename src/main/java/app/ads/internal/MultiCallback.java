/*
 * Adapts one target object to several callback interfaces; each interface method casts target to
 * the type it needs, so an instance works only through the interface that matches its target, and
 * only accept() reads kind. The response callbacks copy status code and latency into a
 * ResponseMonitor's stats when the stats flag is on, and onComplete mirrors a Task outcome onto a
 * PendingResult.
 */
package app.ads.internal;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import adsclient.ClientConfig;
import adsclient.ClientSettings;

import adscore.AdResponse;
import adscore.ComponentGraph;
import adscore.ConfigReceiver;
import adscore.ErrorListener;
import adscore.EventHandler;
import adscore.Flags;
import adscore.ImmutableBytes;
import adscore.JsEngine;
import adscore.JsSessionProvider;
import adscore.PendingResult;
import adscore.RefreshHandler;
import adscore.RequestFailure;
import adscore.ResponseMonitor;
import adscore.ResponseStats;
import adscore.ResultCallback;
import adscore.ResultFuture;
import adscore.StateHolder;
import adscore.StateListener;
import adscore.ValueConsumer;

import adsruntime.ViewHandler;

import java.util.regex.Matcher;

/** Callback whose behaviour depends on {@code kind} and the type of {@code target}. */
public final class MultiCallback implements ErrorListener, ValueConsumer, EventHandler, ResultCallback, ViewHandler, OnCompleteListener, RefreshHandler {
  public final int kind;
  public final Object target;

  public MultiCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public MultiCallback(Object unused, Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public static MultiCallback fromBytes(byte[] bytes) {
    return new MultiCallback(ImmutableBytes.copyOf(bytes), 6);
  }

  public final void accept(Object obj) {
    switch (this.kind) {
      case 1:
        JsEngine engine = (JsEngine) obj;
        ClientLog.debug("Getting a new session for JS Engine.");
        ((ResultFuture) ((JsSessionProvider) this.target).sessionFuture).set(engine.newSession());
        return;
      case 2:
        ClientConfig config = (ClientConfig) this.target;
        ((ConfigReceiver) obj).setConfig(config);
        return;
      // Every kind other than 1 and 2 pushes the holder's current state to the listener.
      default:
        StateHolder holder = (StateHolder) this.target;
        StateListener listener = (StateListener) obj;
        listener.onStateChanged(holder.state);
        return;
    }
  }

  public final void onSuccess(Object obj) {
    AdResponse response = (AdResponse) obj;
    // Stats are written only when the flag is on; status code and latency are stored under
    // separate locks, so a reader may briefly see the new code together with the old latency.
    if (((Boolean) ClientSettings.instance.flags.get(Flags.responseStatsEnabled)).booleanValue()) {
      ResponseStats stats = ((ResponseMonitor) this.target).stats;
      int code = response.result.info.statusCode;
      synchronized (stats.codeLock) {
        stats.statusCode = code;
      }
      ResponseStats stats2 = ((ResponseMonitor) this.target).stats;
      long latency = response.result.info.latency;
      synchronized (stats2.timeLock) {
        stats2.latency = latency;
      }
    }
  }

  public final void onFailure(Throwable th) {
    if (((Boolean) ClientSettings.instance.flags.get(Flags.responseStatsEnabled)).booleanValue()) {
      // A failure updates only the status code, parsed from group 1 of STATUS_PATTERN when the
      // whole message matches; latency keeps its old value and a message that does not match
      // changes nothing.
      Matcher matcher = ResponseMonitor.STATUS_PATTERN.matcher(th.getMessage());
      if (matcher.matches()) {
        int statusCode = Integer.parseInt(matcher.group(1));
        ResponseStats stats = ((ResponseMonitor) this.target).stats;
        synchronized (stats.codeLock) {
          stats.statusCode = statusCode;
        }
      }
    }
  }

  public final void onComplete(Task task) {
    PendingResult pending = (PendingResult) this.target;
    // Cancellation is checked first, then success; a failed Task that carries no exception is
    // treated as an illegal state and throws instead of completing pending.
    if (task.isCanceled()) {
      pending.cancel(false);
    } else if (task.isSuccessful()) {
      pending.complete(task.getResult());
    } else {
      Exception exception = task.getException();
      if (exception != null) {
        pending.fail(exception);
      } else {
        throw new IllegalStateException();
      }
    }
  }

  /**
   * Runs the graph's first step and then its second, in that order, on the calling thread.
   */
  public final void refresh() {
    ((ComponentGraph) this.target).firstStep().run();
    ((ComponentGraph) this.target).secondStep().run();
  }

  public final void onError(RequestFailure failure) {
    ((ResultFuture) this.target).setError(failure);
  }

  /**
   * Length of the wrapped byte array; e.g. fromBytes on a 16-byte array gives 16.
   */
  public final int size() {
    return ((ImmutableBytes) this.target).bytes.length;
  }

  public final void handleEvent() {
    ((ComponentGraph) this.target).controller().notifyReady();
  }

  public final void onView(View view) {
  }
}
