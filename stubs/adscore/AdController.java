// Stand-in for the Google Mobile Ads SDK's ad load controller: only the member this app calls.
package adscore;

public interface AdController {
    void notifyReady();
}
