// Stand-in for the Google Mobile Ads SDK's event listener type: the app uses no member of it and
// casts it to EventBridge.
package adscore;

public interface EventListener {
}
