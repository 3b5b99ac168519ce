// Stand-in for the Google Mobile Ads SDK's target of deferred calls: only the member this app
// calls.
package adscore;

public interface CallTarget {
    /** immediate is false when the call was deferred and is applied later. */
    void apply(Object argument, boolean immediate);
}
