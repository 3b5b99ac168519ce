// Stand-in for the Google Mobile Ads SDK's version info parcel: only the member this app calls.
package ads;

public final class VersionInfo {
    /** Whether the ad runs from the client jar. */
    public final boolean k;

    public VersionInfo(boolean useClientJar) {
        this.k = useClientJar;
    }
}
