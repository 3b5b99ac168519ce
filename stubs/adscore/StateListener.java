// Stand-in for the Google Mobile Ads SDK's state listener: only the member this app calls.
package adscore;

public interface StateListener {
    void onStateChanged(int state);
}
