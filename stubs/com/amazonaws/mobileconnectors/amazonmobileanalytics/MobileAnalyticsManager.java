// Stand-in for AWS Mobile Analytics' manager: hands out the event client that keeps the events.
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

public class MobileAnalyticsManager {
    private final EventClient eventClient = new EventClient();

    public EventClient getEventClient() {
        return eventClient;
    }
}
