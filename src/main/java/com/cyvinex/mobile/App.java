package com.cyvinex.mobile;

import android.app.Application;

import com.cyvinex.mobile.injection.Injector;
import com.cyvinex.mobile.injection.modules.WidgetModule;
import com.quatera.pokey.configuration.Settings;

/**
 * The application: builds the dependency graphs and holds the state that screens hand on to each
 * other, and the tracker's state, which lives in the tracker's Settings.
 */
public class App extends Application {

    /** Set when the app was opened from the tracker's notification; read once by the website screen. */
    public boolean wasOpenedFromSensicPanelConnectNotification;
    /** The target URL of an opt-in deep link; read once by the website screen. */
    public String openedWithDeepLink;

    @Override
    public void onCreate() {
        super.onCreate();
        Injector.INSTANCE.initApplicationComponent(this).inject(this);
        Injector.INSTANCE.buildWidgetComponent(new WidgetModule());
    }

    public Settings getTracker() {
        return new Settings(this);
    }

    /**
     * Switches tracking on or off and keeps the texts of the tracker's notification.
     */
    public void setUpSensicPanelConnectSDK(boolean enabled, String title, String body) {
        Settings tracker = getTracker();
        if (enabled) {
            tracker.startTracking();
        } else {
            tracker.stopTracking();
        }
        tracker.setNotificationCommonText(title);
        tracker.setNotificationActiveCustomText(body);
    }

    public boolean isSensicPanelConnectSDKRunning() {
        return getTracker().isTrackingEnabled() && !isSensicPanelConnectSDKPausedTemporary();
    }

    /**
     * Pauses tracking for the tracker's temporary pause duration, from now.
     */
    public void setSensicPanelConnectSDKPaused() {
        Settings tracker = getTracker();
        tracker.setPauseTemporaryStartTime(System.currentTimeMillis());
        tracker.setPauseTemporary(true);
    }

    public boolean isSensicPanelConnectSDKPausedTemporary() {
        return getTracker().isPauseTemporary() && getSensicPanelConnectSDKPauseSecondsRemaining() > 0;
    }

    public long getSensicPanelConnectSDKPauseSecondsRemaining() {
        Settings tracker = getTracker();
        long end = tracker.getPauseTemporaryStartTime() + tracker.getPauseTemporaryDuration();
        return Math.max(0, (end - System.currentTimeMillis()) / 1000);
    }
}
