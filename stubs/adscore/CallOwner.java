// Stand-in for the Google Mobile Ads SDK's owner of deferred calls: only the member this app
// calls.
package adscore;

public final class CallOwner {
    public final CallTarget target;

    public CallOwner(CallTarget target) {
        this.target = target;
    }
}
