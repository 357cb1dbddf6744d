package com.cyvinex.mobile;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

/**
 * Whether the user activated the tracker, and the text of the tracker's notification.
 */
public final class SensicPanelConnectSDKUtils {
    private static final String ACTIVATED_KEY = "sensicPanelConnectActivated";

    private SensicPanelConnectSDKUtils() {
    }

    public static boolean isSensicPanelConnectSDKEnabled(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean(ACTIVATED_KEY, false);
    }

    public static void saveSensicPanelConnectActivated(Context context, boolean activated) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean(ACTIVATED_KEY, activated).apply();
    }

    /**
     * The notification's body: the accumulated tracking time in hours and minutes, in the
     * translated text.
     */
    public static String getCustomTrackerMessage(Resources resources, long totalAccumulatedTime) {
        long minutes = totalAccumulatedTime / DateUtils.MINUTE_IN_MILLIS;
        return String.format(resources.getString(R.string.tracking_custom_message), minutes / 60, minutes % 60);
    }
}
