// Stand-in for the Google Mobile Ads SDK's (Volley's) error thrown while building a request.
package adscore;

public class RequestException extends RequestFailure {
}
