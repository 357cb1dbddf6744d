/*
 * Runs KeepAliveJob the way its alarm would. setup schedules an alarm, the test fires it, and then
 * it runs the service from the intent the alarm started. With a stored panelist, the job sends a
 * keep-alive to the ping path and stops itself. Without one, it stops at once and never contacts
 * the stub server. setUp starts the server, drains old requests and clears the once-per-process
 * setup flag.
 */
package com.cyvinex.mobile.services.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import com.cyvinex.mobile.StubServer;
import com.cyvinex.mobile.services.TestBackend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveJobTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.takeReceived();
        TestBackend.forgetKeepAliveSetup();
    }

    private KeepAliveJob runScheduledJob() {
        KeepAliveJob.setup(app);
        // The next scheduled alarm must be the one setup just made. startCommand then delivers the
        // intent it started with start id 1.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Intent run = shadowOf(app).getNextStartedService();
        return Robolectric.buildService(KeepAliveJob.class, run).create().startCommand(0, 1).get();
    }

    @Test
    public void logsInAgainWithTheLastPinAndUploadsAKeepAlive() throws Exception {
        TestBackend.logIn();
        KeepAliveJob job = runScheduledJob();

        JsonObject ping = TestBackend.awaitRequest("/ping/P1001");
        assertNotNull(ping);
        // The x-api-key value and the pin are asserted against the stub server's data for P1001.
        assertEquals("key-P1001", ping.getAsJsonObject("headers").get("x-api-key").getAsString());
        assertEquals("123456", ping.getAsJsonObject("body").get("pin").getAsString());
        // The upload is asynchronous, so the self-stop is polled rather than checked once.
        assertTrue(TestBackend.await(() -> shadowOf(job).isStoppedBySelf()));
        // One alarm is still scheduled after the job has run.
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void endsAtOnceWithoutAStoredPin() throws Exception {
        assertTrue(shadowOf(runScheduledJob()).isStoppedBySelf());
        // Nothing was received, so the job made no request without a pin.
        assertEquals(0, StubServer.takeReceived().size());
    }
}
