// Stand-in for Kotlin's parameter null check, which a shrinker moved into this package: only the
// member this app calls.
package com.onesignal;

public final class a3_2 {

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void e(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
