// Stand-in for the Google Mobile Ads SDK's state holder: only the member this app calls.
package adscore;

public class StateHolder {
    public int state = StateConstants.INITIAL_STATE;
}
