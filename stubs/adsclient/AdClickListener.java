// Stand-in for the Google Mobile Ads SDK's ad click listener: only the member this app calls.
package adsclient;

public interface AdClickListener {
    void onAdClicked();
}
