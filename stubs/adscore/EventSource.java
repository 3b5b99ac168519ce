// Stand-in for the Google Mobile Ads SDK's event source: only the member this app calls.
package adscore;

/** Something that passes events to its listener; no listener means events are dropped. */
public class EventSource {
    public EventListener listener;
}
