// Stand-in for the Google Mobile Ads SDK's client settings: only the members this app calls.
package adsclient;

import adscore.FlagStore;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    /** Flag values; null while they are not loaded. */
    public FlagStore flags = new FlagStore();
}
