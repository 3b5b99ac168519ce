// Stand-in for the Google Mobile Ads SDK's flag list: only the flag this app reads.
package adscore;

public final class Flags {
    /** Whether ad responses update ResponseMonitor's stats. */
    public static final Flag responseStatsEnabled = new Flag("response_stats_enabled", Boolean.FALSE);
}
