// Stand-in for the Google Mobile Ads SDK's response observer: only the member this app calls.
package adscore;

public interface ResponseObserver {
    void onResponse(String response);
}
