// Stand-in for the Google Mobile Ads SDK's server result inside an ad response: only the members
// this app calls.
package adscore;

public final class AdResult {
    public final ResponseInfo info;

    public AdResult(ResponseInfo info) {
        this.info = info;
    }
}
