// Stand-in for the Google Mobile Ads SDK's component graph: only the members this app calls.
package adscore;

/** Gives the two refresh steps and the controller of one ad. */
public interface ComponentGraph {
    Runnable firstStep();

    Runnable secondStep();

    AdController controller();
}
