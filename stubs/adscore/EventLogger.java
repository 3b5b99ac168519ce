// Stand-in for the Google Mobile Ads SDK's event logger: only the member this app calls.
package adscore;

public interface EventLogger {
    void logEvent(String adapter, String event);
}
