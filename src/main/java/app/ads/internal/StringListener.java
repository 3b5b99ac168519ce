/*
 * An empty ResultFuture subtype that StringRequest completes with the decoded string.
 */
package app.ads.internal;

import adscore.ResultFuture;

public final class StringListener extends ResultFuture {
}
