// Stand-in for AWS Mobile Analytics' configuration.
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

import com.amazonaws.ClientConfiguration;

public class AnalyticsConfig {
    public AnalyticsConfig(ClientConfiguration clientConfiguration) {
    }
}
