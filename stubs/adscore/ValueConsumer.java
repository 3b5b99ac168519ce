// Stand-in for the Google Mobile Ads SDK's value consumer: only the member this app calls.
package adscore;

public interface ValueConsumer {
    void accept(Object value);
}
