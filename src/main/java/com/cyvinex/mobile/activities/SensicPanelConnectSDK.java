/*
 * JavaScript bridge for a WebView. Pages call postMessage with a JSON string naming an action, and
 * the bridge queries or changes tracking state on the App object. The status or the event list is
 * sent back by calling a named JavaScript function. Activation changes are saved through
 * SensicPanelConnectSDKUtils and reported to the owning screen through OnTrackerEnabledCallback.
 * getStatusJson builds the reply for every action except the event list.
 */
package com.cyvinex.mobile.activities;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.cyvinex.mobile.App;
import com.cyvinex.mobile.SensicPanelConnectSDKUtils;
import com.google.gson.Gson;
import com.quatera.pokey.localhttpserver.SensicEvent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SensicPanelConnectSDK {

    App app;
    Context appContext;

    /**
     * Told of every activate or deactivate request, after the choice has been saved.
     */
    OnTrackerEnabledCallback onTrackerEnabled;

    private final WebView webView;

    interface OnTrackerEnabledCallback {
        void enabledTracker(boolean isEnabled);
    }

    public SensicPanelConnectSDK(Context appCtx, OnTrackerEnabledCallback trackerEnabledCallback, WebView webView) {
        appContext = appCtx;
        this.webView = webView;
        app = (App) appContext.getApplicationContext();
        onTrackerEnabled = trackerEnabledCallback;
    }

    /**
     * Invoked from JavaScript on a WebView background thread rather than the UI thread, which is
     * why the reply is posted to the view below.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        try {
            Log.d(WebsiteActivity.LOG_TAG, "postMessage: " + message);
            JSONObject jsonObject = new JSONObject(message);
            // A message that is not JSON or has no message key throws JSONException, which is
            // caught below, and the call is then ignored.
            String messageContent = jsonObject.getString("message");

            // Without a callbackName in the message, the reply goes to a global function literally
            // named callbackName.
            String callback = "callbackName";
            if (jsonObject.has("callbackName")) {
                callback = jsonObject.getString("callbackName");
            }

            String functionResultJson = null;
            // A message value that matches no case leaves the result null, so no reply is sent.
            switch (messageContent) {
                case "isActive": {
                    boolean isActive = app.isSensicPanelConnectSDKRunning();
                    // isActive returns the same full status object as getStatus, not a bare
                    // boolean.
                    functionResultJson = getStatusJson();
                    Log.d("Chromium", "IsActive: " + isActive);
                    break;
                }
                case "getStatus": {
                    functionResultJson = getStatusJson();
                    break;
                }
                case "setPaused": {
                    app.setSensicPanelConnectSDKPaused();
                    functionResultJson = getStatusJson();
                    break;
                }
                case "getSensicEventList": {
                    List<SensicEvent> eventList = app.getTracker().getSensicEventList();
                    Gson gson = new Gson();
                    // Gson turns the tracker's event list into a JSON array string.
                    functionResultJson = gson.toJson(eventList);
                    Log.d("Chromium", "Events: " + functionResultJson);
                    break;
                }
                case "activate": {
                    SensicPanelConnectSDKUtils.saveSensicPanelConnectActivated(appContext, true);
                    onTrackerEnabled.enabledTracker(true);
                    functionResultJson = getStatusJson();
                    break;
                }
                case "deactivate": {
                    SensicPanelConnectSDKUtils.saveSensicPanelConnectActivated(appContext, false);
                    onTrackerEnabled.enabledTracker(false);
                    functionResultJson = getStatusJson();
                    break;
                }
            }

            // send back data to the webview
            if (functionResultJson != null) {
                // The script walks a dotted name from window, so a.b.c calls window.a.b.c(data).
                // Both the name and the result are quoted as string literals, so the callback
                // receives the JSON as a string, not as an object.
                String script = "javascript:(function(name, data) {"
                        + " var parts = name.split('.'); var owner = window;"
                        + " for (var i = 0; i < parts.length - 1; i++) { owner = owner[parts[i]]; }"
                        + " owner[parts[parts.length - 1]](data);"
                        + " })(" + JSONObject.quote(callback) + ", " + JSONObject.quote(functionResultJson) + ")";
                // evaluateJavascript has to run on the WebView's thread, hence the post from this
                // background call.
                webView.post(() -> webView.evaluateJavascript(script, null));
            }

        } catch (JSONException e) {
            // Malformed messages are only logged; the page gets no reply.
            Log.d(WebsiteActivity.LOG_TAG, "Exception:" + e.getLocalizedMessage());
        }
    }

    String getStatusJson() {
        String result;
        // A temporary pause is checked before the running state, giving for example {"status":
        // "isPaused", "pauseSecondsRemaining": 120}.
        if (app.isSensicPanelConnectSDKPausedTemporary()) {
            result = "{\"status\": \"isPaused\", \"pauseSecondsRemaining\": "
                    + app.getSensicPanelConnectSDKPauseSecondsRemaining() + "}";
        } else if (app.isSensicPanelConnectSDKRunning()) {
            result = "{\"status\": \"isActive\"}";
        } else {
            result = "{\"status\": \"isNotActive\"}";
        }
        return result;
    }
}
