// Stand-in for the Google Mobile Ads SDK's initialization status listener: only the member this
// app calls.
package adscore;

public interface InitListener {
    void onStatus(String adapter, String status);
}
