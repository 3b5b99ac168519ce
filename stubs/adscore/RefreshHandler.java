// Stand-in for the Google Mobile Ads SDK's refresh handler: only the member this app calls.
package adscore;

public interface RefreshHandler {
    void refresh();
}
