// Stand-in for the Google Mobile Ads SDK's clock: the app only checks that it is there and reads
// SystemClock itself.
package adsruntime;

public final class Clock {
}
