package com.cyvinex.mobile;

import com.quatera.pokey.configuration.Settings;

public final class Constants {
    /** The extra that the tracker puts on the intent of its notification. */
    public static final String WKP_INTENT_TRACKER_MESSAGE_KEY = Settings.PUSH_PARAM_TYPE_WKP_FROM_TRACKER;

    private Constants() {
    }
}
