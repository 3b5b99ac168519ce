// Stand-in for the Google Mobile Ads SDK's crash reporting flags: only the flag this app reads.
package adscore;

public final class CrashFlags {
    /** Whether errors thrown on the SDK's main-thread handler are sent to CrashReporter. */
    public static final Flag reportingEnabled = new Flag("crash_reporting_enabled", Boolean.FALSE);
}
