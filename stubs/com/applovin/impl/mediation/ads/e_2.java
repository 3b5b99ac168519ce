// Stand-in for a string helper that a shrinker moved into this package: only the member this app
// calls.
package com.applovin.impl.mediation.ads;

public final class e_2 {

    /** A new builder holding a followed by b, for the caller to append more. */
    public static StringBuilder b(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
}
