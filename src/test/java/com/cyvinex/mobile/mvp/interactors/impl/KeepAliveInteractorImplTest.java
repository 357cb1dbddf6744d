/*
 * Runs KeepAliveInteractorImpl under Robolectric with a real KeepAliveUploadQueue and the app's
 * injected graph, where the stored panelistInfo preference decides where uploads go. Each test
 * stores a panelist, builds an interactor whose listener records the outcome in heard, and starts
 * processing through onAdvertisingIdFetched. It then polls the main looper with TestBackend.await
 * until that outcome is heard, and checks what is left in the queue.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.Injector;
import com.cyvinex.mobile.injection.modules.KeepAliveModule;
import com.cyvinex.mobile.models.KeepAlive;
import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.services.TestBackend;
import com.cyvinex.mobile.uploadQueue.KeepAliveUploadQueue;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveInteractorImplTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The graph comes from the Injector singleton, so the link API, preferences and Gson are the
     * same instances the app itself uses.
     */
    private final ApplicationComponent graph = Injector.INSTANCE.getApplicationComponent();
    /** [0]: the queue was processed, [1]: processing failed */
    private final boolean[] heard = new boolean[2];

    private KeepAliveInteractorImpl interactor(KeepAliveUploadQueue queue) {
        // The panelist info interactor is built from the same graph, so it reads the panelistInfo
        // preference that each test has just committed.
        KeepAliveInteractorImpl interactor = new KeepAliveInteractorImpl(context, graph.linkApi(), queue,
                new FlavouredPanelistInfoInteractorImpl(graph.authenticationApi(), graph.applicationResources(),
                        graph.sharedPreferences(), graph.gson(), graph.linkApi()));
        // Each hook only flips its flag in heard. The tests poll those flags, because processing
        // finishes after onAdvertisingIdFetched has returned.
        interactor.setOnUploadQueueResultListener(new KeepAliveInteractor.OnUploadQueueResultListener() {
            @Override
            public void onUploadQueueProcessed() {
                heard[0] = true;
            }

            @Override
            public void onUploadQueueProcessingFailed() {
                heard[1] = true;
            }
        });
        return interactor;
    }

    @Test
    public void dropsAKeepAliveWhoseFifthUploadFailed() throws Exception {
        // a panelist without a keep-alive endpoint: every upload fails
        graph.sharedPreferences().edit().putString("panelistInfo", "{\"panelistid\":\"P1001\",\"pin\":\"123456\"}").commit();
        // The queue comes from KeepAliveModule, as in the app, rather than being constructed by
        // hand.
        KeepAliveUploadQueue queue = new KeepAliveModule().provideUploadQueue(context, graph.gson());
        KeepAlive triedFourTimes = new KeepAlive("app", "V", KeepAlive.DeviceType.SMARTPHONE, "m", "m", "", "P1001", "", "2.0.2", "123456");
        // Four attempts are counted before the entry is queued, so the failing upload in this test
        // is its fifth.
        for (int i = 0; i < 4; i++) {
            triedFourTimes.incrementUploadAttempts();
        }
        queue.add(triedFourTimes);

        // An empty advertising id is passed. The test waits for the failure hook for up to
        // TestBackend.await's 10 s and then checks that one entry remains.
        interactor(queue).onAdvertisingIdFetched("");
        assertTrue(TestBackend.await(() -> heard[1]));
        assertEquals(1, queue.size());
    }

    @Test
    public void sendsTheRunningReleaseAndTakesAnyTwoHundredCodeAsDelivered() throws Exception {
        MockWebServer server = new MockWebServer();
        // 204 is a 2xx code other than 200, which is what this test uses to show that any 2xx
        // reply counts as delivered.
        server.enqueue(new MockResponse().setResponseCode(204));
        // caPingDataDelivery is pointed at the mock server, so the keep-alive upload goes there.
        graph.sharedPreferences().edit().putString("panelistInfo", "{\"panelistid\":\"P1001\",\"pin\":\"123456\","
                + "\"caPingDataDelivery\":\"" + server.url("/ping/P1001") + "\"}").commit();
        KeepAliveUploadQueue queue = new KeepAliveModule().provideUploadQueue(context, graph.gson());

        interactor(queue).onAdvertisingIdFetched("");
        assertTrue(TestBackend.await(() -> heard[0]));
        // An empty queue after the processed hook shows that the delivered entry was removed.
        assertEquals(0, queue.size());
        // SDK 35, the level the tests run on
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"operatingSystem\":\"ANDROID VANILLA_ICE_CREAM\""));
        server.shutdown();
    }
}
