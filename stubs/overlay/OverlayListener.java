// Stand-in for the Google Mobile Ads SDK's ad overlay listener: the app only checks whether one
// is set.
package overlay;

public interface OverlayListener {
}
