/*
 * Checks that WidgetEntriesInteractorImpl reports a 204 or 401 reply as no entries, calling
 * onNoAppEntries and onNoNewsEntries once each. A Retrofit WidgetApi is pointed at a
 * MockWebServer. A dynamic proxy stands in for the listener and records the name of every method
 * called on it.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvinex.mobile.mvp.listener.WidgetEntriesListener;
import com.cyvinex.mobile.network.WidgetApi;
import com.cyvinex.mobile.services.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class WidgetEntriesInteractorImplTest {

    @Test
    public void newsWithoutContentOrUnauthorizedIsNoNews() throws Exception {
        MockWebServer backend = new MockWebServer();
        try {
            WidgetApi widgetApi = new Retrofit.Builder().baseUrl(backend.url("/"))
                    .addConverterFactory(GsonConverterFactory.create()).build().create(WidgetApi.class);
            // Each code gets its own round with a fresh list. Two responses are queued per round,
            // one for each of the two callbacks expected.
            for (int code : new int[] {204, 401}) {
                // The list is copy-on-write because the callbacks append to it while the test
                // thread reads its size in await.
                List<String> heard = new CopyOnWriteArrayList<>();
                backend.enqueue(new MockResponse().setResponseCode(code));
                backend.enqueue(new MockResponse().setResponseCode(code));
                // The proxy handler returns add's Boolean for every call, and Java ignores that
                // value for void listener methods.
                new WidgetEntriesInteractorImpl(widgetApi).fetchWidgetEntries("panel-de", (WidgetEntriesListener) Proxy.newProxyInstance(
                        getClass().getClassLoader(), new Class<?>[] {WidgetEntriesListener.class}, (proxy, method, args) -> heard.add(method.getName())));

                assertTrue(TestBackend.await(() -> heard.size() == 2));
                // Comparing sorted sets ignores the order in which the two replies arrived.
                // Together with the size check, it shows each callback fired exactly once.
                assertEquals(new TreeSet<>(Arrays.asList("onNoAppEntries", "onNoNewsEntries")), new TreeSet<>(heard));
            }
        } finally {
            backend.shutdown();
        }
    }
}
