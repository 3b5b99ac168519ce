// Stand-in for the Google Mobile Ads SDK's response monitor: only the members this app calls.
package adscore;

import java.util.regex.Pattern;

public final class ResponseMonitor {
    /** Matches a failed request's message; group 1 is the HTTP status code. */
    public static final Pattern STATUS_PATTERN = Pattern.compile("Received error HTTP response code: (\\d+)");

    public final ResponseStats stats = new ResponseStats();
}
