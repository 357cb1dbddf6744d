/*
 * Tests the consent screen. The privacy switch alone decides whether the confirm button is
 * enabled, and confirming writes the consent flag to the package-named shared preferences, starts
 * PIN login and finishes. The privacy link opens a browser on the packaged address, or on the
 * fallback address when a downloaded translation supplies an address that does not parse.
 */
package com.cyvinex.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import com.cyvinex.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class ConfirmActivityTest {

    @Test
    public void theSwitchGatesConfirmingWhichStoresConsentAndOpensPinLogin() {
        ConfirmActivity activity = Robolectric.buildActivity(ConfirmActivity.class).setup().get();
        Button confirm = activity.findViewById(R.id.confirm_button);
        SwitchCompat privacySwitch = activity.findViewById(R.id.privacy_checkbox);

        // The button starts disabled and follows every change of the switch, in both directions.
        assertFalse(confirm.isEnabled());
        privacySwitch.setChecked(true);
        assertTrue(confirm.isEnabled());
        privacySwitch.setChecked(false);
        assertFalse(confirm.isEnabled());

        privacySwitch.setChecked(true);
        confirm.performClick();
        // Running the main looper lets the click's queued work finish before the stored flag and
        // the started activity are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("privacyPolicyConfirmed", false));
        assertEquals(PinLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePrivacyLinkOpensABrowserWithTheFallbackWhenTheUrlDoesNotParse() throws Exception {
        ConfirmActivity activity = Robolectric.buildActivity(ConfirmActivity.class).setup().get();
        activity.findViewById(R.id.privacy_link).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(activity.getString(R.string.privacy_url), browser.getDataString());

        // A translation file whose privacy_url value is not a valid address; the activity finds it
        // through the translationFilePath preference written below.
        File translation = new File(activity.getFilesDir(), "translation.json");
        try (FileWriter writer = new FileWriter(translation)) {
            writer.write("{\"privacy_url\": \"not a url\"}");
        }
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("translationFilePath", translation.getPath()).apply();
        // Built after the preference is written, so this instance picks up the broken address.
        ConfirmActivity translated = Robolectric.buildActivity(ConfirmActivity.class).setup().get();
        translated.findViewById(R.id.privacy_link).performClick();
        // ButterKnife ignores clicks until the click's debounce message has run on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // The opened address is the packaged fallback string followed by a slash.
        assertEquals(translated.getString(R.string.fallback_url) + "/",
                shadowOf(translated).getNextStartedActivity().getDataString());
    }
}
