/*
 * Checks that a screen takes each text from the downloaded translation file named by the
 * translationFilePath preference, key by key. Keys the file lacks fall back to the packaged string
 * resource.
 */
package com.cyvinex.mobile.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.cyvinex.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class TranslatedActivityTest {

    @Test
    public void showsTheDownloadedTranslationAndThePackagedStringWhereItHasNone() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File translation = new File(app.getFilesDir(), "translation.json");
        // The file supplies only tos_text, so the accept text must come from resources.
        try (FileWriter writer = new FileWriter(translation)) {
            writer.write("{\"tos_text\": \"Willkommen\"}");
        }
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("translationFilePath", translation.getPath()).apply();

        // Built after the preference is written, so the screen sees the file when it is set up.
        ConfirmActivity activity = Robolectric.buildActivity(ConfirmActivity.class).setup().get();

        assertEquals("Willkommen", ((TextView) activity.findViewById(R.id.confirm_text)).getText().toString());
        assertEquals(app.getString(R.string.tos_accept),
                ((TextView) activity.findViewById(R.id.tos_accept_text_view)).getText().toString());
    }
}
