package com.quatera.pokey.sync;

import android.content.Context;

import com.quatera.pokey.configuration.Settings;

/**
 * The difference between the time server and this device's clock.
 */
public final class TimeServerSync {
    private TimeServerSync() {
    }

    /** Milliseconds to add to the device clock: the last valid difference that was stored. */
    public static long getTimeDifference(Context context) {
        return new Settings(context).getLastValidTimeDifference();
    }
}
