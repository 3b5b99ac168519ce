// Stand-in for the Google Mobile Ads SDK's deferred call: only the members this app calls.
package adscore;

/** A call to the owner's target, kept with its argument to be applied later. */
public final class DeferredCall {
    public final CallOwner owner;
    public final Object argument;

    public DeferredCall(CallOwner owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }
}
