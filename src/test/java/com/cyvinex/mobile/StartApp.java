/*
 * Runs the app end to end under Robolectric as a single test. A loop opens each started activity,
 * drains the main looper, and then follows the next started intent, applies the next scripted
 * action, or stops when it can do neither. An action is consumed only when it takes effect on the
 * current screen, so an action meant for a later screen ends the run. All output goes to standard
 * out, and the test asserts nothing.
 */
package com.cyvinex.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyvinex.mobile.activities.ConfirmActivity;
import com.cyvinex.mobile.activities.EmailLoginActivity;
import com.cyvinex.mobile.activities.PinLoginActivity;
import com.cyvinex.mobile.services.NotificationListenerService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * The program's start (README): the stub server, then the app from its launcher intent, hosted by
 * Robolectric. Each screen the app opens is started in turn until the app waits for the user; the
 * system property "actions" (comma-separated) answers such screens as a user would:
 * "accept" (consent), "pin:NNNNNN" (PIN screen), "forgot" (PIN screen's link to PIN retrieval),
 * "email:ADDRESS" (PIN retrieval). Prints every screen reached and its visible texts, then what the
 * backend received.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before the app so that the app's first requests reach it; the printed value is
        // what start returns.
        System.out.println("stub server: " + StubServer.start());
        Deque<String> actions = new ArrayDeque<>();
        String given = System.getProperty("actions", "");
        if (!given.isEmpty()) {
            // An empty property means no actions; otherwise split yields them in order, e.g.
            // "accept,pin:123456" gives two actions.
            actions.addAll(Arrays.asList(given.split(",")));
        }
        // The push service hands the app its device token, as Firebase does on a device.
        Robolectric.buildService(NotificationListenerService.class).create().get().onNewToken("token-of-this-device");
        // The launcher intent names the app's entry activity, the one a device would open first.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = open(launcher);
        while (true) {
            Intent next = waitForNextActivity(activity);
            print(activity);
            // An action is tried only when nothing has started. Once it takes effect it is popped,
            // and the loop waits again on the same screen, whose click may start the next one.
            if (next == null && !actions.isEmpty() && act(activity, actions.peek())) {
                actions.pop();
                continue;
            }
            if (next == null) {
                break;
            }
            // An intent with no component names no class to host, so it is only printed and the
            // loop waits again on the same screen.
            if (next.getComponent() == null) {
                System.out.println("\n== the app asks the system to open: " + next);
                continue;
            }
            activity = open(next);
        }
        System.out.println("\n== the backend received:");
        // Each received call is read as an object with method and path strings; a missing query or
        // body prints as null.
        for (JsonElement request : StubServer.takeReceived()) {
            JsonObject call = request.getAsJsonObject();
            System.out.println("   " + call.get("method").getAsString() + " " + call.get("path").getAsString()
                    + " " + call.get("query") + " " + call.get("body"));
        }
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        // setup takes the activity through create, start and resume until it is visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        // Up to 100 rounds, 50 ms apart, about 5 seconds in all, so that work finishing off the
        // main thread can still start a screen. Null means nothing started in that time.
        for (int i = 0; i < 100; i++) {
            idle();
            // Starts through the application and starts through the activity are recorded
            // separately, so both are checked; each returned intent is removed from its queue.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static boolean act(Activity activity, String action) {
        System.out.println("\n>> user: " + action);
        // Each action fits only one screen. performClick returns false when the view has no click
        // listener, and the action then stays queued.
        if (action.equals("accept") && activity instanceof ConfirmActivity) {
            ((CompoundButton) activity.findViewById(R.id.privacy_checkbox)).setChecked(true);
            return activity.findViewById(R.id.confirm_button).performClick();
        }
        if (action.equals("forgot") && activity instanceof PinLoginActivity) {
            return activity.findViewById(R.id.forgot_pin).performClick();
        }
        if ((action.startsWith("pin:") && activity instanceof PinLoginActivity)
                || (action.startsWith("email:") && activity instanceof EmailLoginActivity)) {
            ((TextView) activity.findViewById(R.id.input)).setText(action.substring(action.indexOf(':') + 1));
            return activity.findViewById(R.id.submit_button).performClick();
        }
        System.out.println("   (not possible on this screen)");
        return false;
    }

    private static void idle() {
        // Runs the main looper's tasks that are due now; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(Activity activity) {
        System.out.println("\n== screen: " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(activity.getWindow().getDecorView());
        CharSequence toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("   toast: " + toast);
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Non-empty texts print in depth-first order of the view tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
