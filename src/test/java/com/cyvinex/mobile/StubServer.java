package com.cyvinex.mobile;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The stub server of stubs/server, started once for the test JVM on a free loopback port; the
 * app's settings (system properties) point the backend and the content store at it.
 */
public final class StubServer {
    private static String url;

    private StubServer() {
    }

    public static synchronized String start() throws IOException {
        if (url == null) {
            Process process = new ProcessBuilder("python3", "stubs/server/stub_server.py").redirectErrorStream(true).start();
            String first = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
            url = "http://127.0.0.1:" + first.substring("PORT ".length());
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            System.setProperty("cyvinex.api.url", url);
            System.setProperty("aws.s3.endpoint", url + "/store");
        }
        return url;
    }

    /** What the backend received since the last call, oldest first; each call forgets it. */
    public static JsonArray takeReceived() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(start() + "/_received").openConnection();
        connection.setRequestMethod("DELETE");
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        }
    }
}
