// Stand-in for the Google Mobile Ads SDK's ad event listener: only the member this app calls.
package adscore;

public interface AdEventListener {
    void onAdEvent();
}
