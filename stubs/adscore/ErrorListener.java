// Stand-in for the Google Mobile Ads SDK's (Volley's) error listener: only the member this app
// calls.
package adscore;

public interface ErrorListener {
    void onError(RequestFailure failure);
}
