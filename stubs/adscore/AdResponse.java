// Stand-in for the Google Mobile Ads SDK's ad response: only the members this app calls.
package adscore;

public final class AdResponse {
    public final AdResult result;

    public AdResponse(AdResult result) {
        this.result = result;
    }
}
