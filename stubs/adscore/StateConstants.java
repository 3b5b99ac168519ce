// Stand-in for the Google Mobile Ads SDK's state constants: only the constant a StateHolder starts
// from.
package adscore;

public final class StateConstants {
    public static final int INITIAL_STATE = 0;
}
