package com.cyvinex.mobile.awsExtensions.push;

import android.content.Context;

/**
 * The device's push token, as the messaging service stored it under "deviceToken".
 */
public class GCMTokenHelper {
    private final Context context;

    public GCMTokenHelper(Context context) {
        this.context = context;
    }

    /** Returns "" while no token has arrived. */
    public String getDeviceToken() {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getString("deviceToken", "");
    }
}
