/*
 * Fills the app's package-named preferences with a stored panelist and the paths of a translation
 * file and, optionally, a content file, so a test starts as if after a login. SITES forms the
 * start of CONTENT; its first site has no defaultSite, and its second site has defaultSite set to
 * true.
 */
package com.cyvinex.mobile;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Leaves what a PIN login and the splash downloads leave: panelist, translation and content file. */
public final class StoredLogin {
    public static final String SITES = "\"websites\":[{\"title\":\"Blog\",\"url\":\"http://127.0.0.1/blog\"},"
            + "{\"title\":\"Shop\",\"url\":\"http://127.0.0.1/shop\",\"defaultSite\":true}]";
    public static final String CONTENT = "{" + SITES + ",\"contact\":{\"show\":true,\"email\":\"help@example.com\"},"
            + "\"settingsUrl\":\"http://127.0.0.1/settings\",\"reportUrl\":\"http://127.0.0.1/report\","
            + "\"panelLogin\":{\"title\":\"Panel\",\"url\":\"http://127.0.0.1/login\"}}";

    /** contentJson null: no content file was downloaded. */
    public static void store(Context context, String contentJson) throws IOException {
        // commit writes synchronously, so all three values are saved before store returns; a null
        // content stores an empty path rather than leaving the key out.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("panelistInfo", "{\"panelistid\":\"P1001\",\"panel\":\"panel-de\",\"country\":\"DE\",\"pin\":\"123456\"}")
                .putString("translationFilePath", write(context, "translation",
                        "{\"tracking_custom_message\":\"Aktiv seit %1$d h %2$d min\",\"privacy_url\":\"http://127.0.0.1/privacy\"}"))
                .putString("contentFilePath", contentJson == null ? "" : write(context, "content", contentJson))
                .commit();
    }

    private static String write(Context context, String name, String json) throws IOException {
        // There is one file per name in the cache directory, so a second call with the same name
        // overwrites it.
        File file = new File(context.getCacheDir(), name + ".json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }
}
