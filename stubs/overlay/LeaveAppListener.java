// Stand-in for the Google Mobile Ads SDK's leave-application listener: only the member this app
// calls.
package overlay;

public interface LeaveAppListener {
    void onLeaveApplication();
}
