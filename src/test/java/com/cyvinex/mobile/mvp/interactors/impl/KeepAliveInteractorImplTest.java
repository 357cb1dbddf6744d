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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveInteractorImplTest {

    @Test
    public void dropsAKeepAliveWhoseFifthUploadFailed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApplicationComponent graph = Injector.INSTANCE.getApplicationComponent();
        // a panelist without a keep-alive endpoint: every upload fails
        graph.sharedPreferences().edit().putString("panelistInfo", "{\"panelistid\":\"P1001\",\"pin\":\"123456\"}").commit();
        KeepAliveUploadQueue queue = new KeepAliveModule().provideUploadQueue(context, graph.gson());
        KeepAlive triedFourTimes = new KeepAlive("app", "V", KeepAlive.DeviceType.SMARTPHONE, "m", "m", "", "P1001", "", "2.0.2", "123456");
        for (int i = 0; i < 4; i++) {
            triedFourTimes.incrementUploadAttempts();
        }
        queue.add(triedFourTimes);
        KeepAliveInteractorImpl interactor = new KeepAliveInteractorImpl(context, graph.linkApi(), queue,
                new FlavouredPanelistInfoInteractorImpl(graph.authenticationApi(), graph.applicationResources(),
                        graph.sharedPreferences(), graph.gson(), graph.linkApi()));
        boolean[] failed = new boolean[1];
        interactor.setOnUploadQueueResultListener(new KeepAliveInteractor.OnUploadQueueResultListener() {
            @Override
            public void onUploadQueueProcessed() {
            }

            @Override
            public void onUploadQueueProcessingFailed() {
                failed[0] = true;
            }
        });

        interactor.onAdvertisingIdFetched("");
        assertTrue(TestBackend.await(() -> failed[0]));
        assertEquals(1, queue.size());
    }
}
