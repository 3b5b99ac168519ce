// Stand-in for the Google Mobile Ads SDK's (Volley's) request error.
package adscore;

public class RequestFailure extends Exception {
}
