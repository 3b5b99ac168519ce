// Stand-in for the Google Mobile Ads SDK's feature flag: only the members this app calls.
package adscore;

import adsclient.ClientSettings;

/** A named setting with a default, read from ClientSettings.instance.flags. */
public final class Flag {
    public final String key;
    public final Object defaultValue;

    public Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Throws IllegalStateException while no flag store is loaded. */
    public Object get() {
        FlagStore flags = ClientSettings.instance.flags;
        if (flags == null) {
            throw new IllegalStateException("Flags are not loaded.");
        }
        return flags.get(this);
    }
}
