/*
 * Checks that resuming a screen configures the shared tracker from the stored panel-connect flag.
 * While the flag is on, the tracker is enabled with the common text and an elapsed-time custom
 * text. After the flag is switched off, a pause and resume disables it.
 */
package com.cyvinex.mobile.activities;

import static org.junit.Assert.*;

import com.cyvinex.mobile.App;
import com.cyvinex.mobile.SensicPanelConnectSDKUtils;
import com.cyvinex.mobile.StoredLogin;
import com.quatera.pokey.configuration.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void resumeOfTranslatedScreenSetsUpTrackerAsActivatedWithCustomMessage() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        StoredLogin.store(app, null);
        Settings tracker = app.getTracker();
        // (2 × 60 + 5) minutes in milliseconds is 125 × 60000 = 7,500,000 ms, which the custom
        // text must render as 2 h 5 min.
        tracker.setTrackerTotalAccumulatedTime((2 * 60 + 5) * 60000L);
        SensicPanelConnectSDKUtils.saveSensicPanelConnectActivated(app, true);

        ActivityController<ContactActivity> screen = Robolectric.buildActivity(ContactActivity.class).setup();
        assertTrue(tracker.isTrackingEnabled());
        assertEquals("Tracking is active", tracker.getNotificationCommonText());
        assertEquals("Aktiv seit 2 h 5 min", tracker.getNotificationActiveCustomText());

        SensicPanelConnectSDKUtils.saveSensicPanelConnectActivated(app, false);
        // Pausing and then resuming re-runs the resume setup, so the flag, now off, is read again.
        screen.pause().resume();
        assertFalse(tracker.isTrackingEnabled());
    }
}
