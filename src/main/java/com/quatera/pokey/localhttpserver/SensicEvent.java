package com.quatera.pokey.localhttpserver;

/**
 * An event the tracker records for the web pages; stored as JSON in the tracker's settings.
 */
public class SensicEvent {
    private long timestamp;

    public SensicEvent(long timestamp) {
        this.timestamp = timestamp;
    }

    /** Server-corrected time of the event, in milliseconds. */
    public long getTimestamp() {
        return timestamp;
    }
}
