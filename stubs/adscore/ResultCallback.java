// Stand-in for the Google Mobile Ads SDK's (Guava's) future callback: only the members this app
// calls.
package adscore;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
