/*
 * Sends broadcasts to the app's own package and checks that boot completion and package
 * replacement each start SyncService, that the keep-alive alarm is scheduled only once, and that
 * another action starts nothing. setUp clears KeepAliveJob's once-per-process flag by reflection,
 * so this test's broadcasts are able to schedule.
 */
package com.cyvinex.mobile.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cyvinex.mobile.services.sync.SyncService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestartServicesBroadcastReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestBackend.forgetKeepAliveSetup();
    }

    /**
     * Idling the main looper delivers the broadcast before the next started service is read. The
     * result is null if nothing was started.
     */
    private Intent broadcast(String action) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void bootOrUpdateStartsTheSyncServiceInTheForegroundAndSchedulesTheKeepAliveOnce() {
        Intent started = broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(SyncService.class.getName(), started.getComponent().getClassName());
        assertEquals(SyncService.class.getName(), broadcast(Intent.ACTION_MY_PACKAGE_REPLACED).getComponent().getClassName());
        // Two broadcasts are sent but only one alarm is expected, because KeepAliveJob's flag
        // blocks the second scheduling.
        assertEquals(1, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());

        // Running the service with the intent the receiver started checks that it posts a
        // foreground notification.
        SyncService service = Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void otherActionsDoNothing() {
        assertNull(broadcast(Intent.ACTION_SCREEN_ON));
        assertEquals(0, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
    }
}
