// Stand-in for the Google Mobile Ads SDK's flag values: only the members this app calls.
package adscore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Flag values by key; a flag with no value here reads as its default. */
public final class FlagStore {
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public Object get(Flag flag) {
        return values.getOrDefault(flag.key, flag.defaultValue);
    }
}
