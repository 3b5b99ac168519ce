// Stand-in for the Google Mobile Ads SDK's event handler: only the member this app calls.
package adscore;

public interface EventHandler {
    void handleEvent();
}
