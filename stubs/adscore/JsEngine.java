// Stand-in for the Google Mobile Ads SDK's JavaScript engine: only the member this app calls.
package adscore;

public interface JsEngine {
    Object newSession();
}
