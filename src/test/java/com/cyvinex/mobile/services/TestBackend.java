package com.cyvinex.mobile.services;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cyvinex.mobile.StubServer;
import com.cyvinex.mobile.services.sync.KeepAliveJob;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** The stub server's first panelist logged in, and what the backend receives, for background work tests. */
public final class TestBackend {

    private TestBackend() {
    }

    public static void logIn() throws IOException {
        JsonObject panelist;
        try (FileReader reader = new FileReader("stubs/server/data/panelists.json")) {
            panelist = JsonParser.parseReader(reader).getAsJsonArray().get(0).getAsJsonObject();
        }
        panelist.addProperty("caPingDataDelivery", StubServer.start() + "/ping/P1001");
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("panelistInfo", panelist.toString()).commit();
    }

    /** Runs the main looper until the condition holds, for up to 10 s; answers whether it held. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The first request to the path that the backend receives within 10 s, or null; runs the main looper meanwhile. */
    public static JsonObject awaitRequest(String path) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (JsonElement request : StubServer.takeReceived()) {
                if (request.getAsJsonObject().get("path").getAsString().equals(path)) {
                    return request.getAsJsonObject();
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** KeepAliveJob schedules once per process: lets a test's call schedule again. */
    public static void forgetKeepAliveSetup() throws Exception {
        Field setUp = KeepAliveJob.class.getDeclaredField("hasBeenSetup");
        setUp.setAccessible(true);
        setUp.set(null, false);
    }
}
