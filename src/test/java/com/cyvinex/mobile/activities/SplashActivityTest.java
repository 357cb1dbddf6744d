/*
 * Tests the start screen, which downloads the translation, background image and logo for the
 * device language from the content store, then opens consent or PIN login. The stub server acts as
 * the store by default. One test points the store at a mock server that answers every request with
 * 404, then restores the stub's address. Other tests cover a missing network, and deep links that
 * leave a PIN or a start address for later screens.
 */
package com.cyvinex.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvinex.mobile.App;
import com.cyvinex.mobile.R;
import com.cyvinex.mobile.StubServer;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Captured when the test instance is created, before any test changes it, and restored after
     * each test.
     */
    private final Locale locale = Locale.getDefault();
    private App app;
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = (App) RuntimeEnvironment.getApplication();
        preferences = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void downloadsTheLanguagesFilesThenOpensConsentOnAFirstRun() throws Exception {
        Locale.setDefault(Locale.GERMAN);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = PinLoginActivityTest.next(activity);
        assertEquals(ConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // German files are stored under paths in the de folder, and the images come from its mdpi
        // folder.
        assertTrue(preferences.getString("translationFilePath", "").endsWith("content/de/translation.json"));
        assertTrue(preferences.getString("backgroundImageFilePath", "").endsWith("/de/mdpi/bg_image.jpg"));
        assertTrue(preferences.getString("logoFilePath", "").endsWith("/de/mdpi/ic_logo_gfk.png"));
    }

    @Test
    public void fallsBackToEnglishFilesAndOpensPinLoginOnceConfirmed() throws Exception {
        Locale.setDefault(Locale.FRENCH);
        // Consent is already given, so the splash goes straight to PIN login.
        preferences.edit().putBoolean("privacyPolicyConfirmed", true).apply();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = PinLoginActivityTest.next(activity);
        assertEquals(PinLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(preferences.getString("translationFilePath", "").endsWith("content/en/translation.json"));
    }

    @Test
    public void triesTheEnglishFilesOnceWhenTheLanguagesFilesFail() throws Exception {
        MockWebServer store = new MockWebServer();
        store.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        // Redirects the store address to the mock server for this test only.
        System.setProperty("aws.s3.endpoint", store.url("/store").toString());
        try {
            Locale.setDefault(Locale.GERMAN);
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // About a second of looper runs and pauses gives the downloads time to fail.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // The three German files, then the same three in English, each fetched once, make six
            // requests in all.
            assertEquals(6, store.getRequestCount());
            // With both languages failing, no next screen is started.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // Puts back the stub's store address, so later tests download from it again.
            System.setProperty("aws.s3.endpoint", StubServer.start() + "/store");
            store.shutdown();
        }
    }

    @Test
    public void showsNoConnectivityWithoutANetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash shows the no-connectivity message.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(hasText(activity.getWindow().getDecorView(), app.getString(R.string.error_no_internet_connectivity)));
    }

    @Test
    public void storesThePinOfAPinLinkAndTheTargetOfAnOptInLink() {
        // Only create is run, which is enough for the splash to read the link from its intent.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://link.panelservices.info/app/pin?pin=4711"))).create();
        assertEquals("4711", preferences.getString("pinFromDeepLink", null));
        // A PIN link leaves no start address.
        assertNull(app.openedWithDeepLink);

        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("gfkinfluencers://optin?target=https://www.example.com/blog&pin=99"))).create();
        // The opt-in link stores its target as the start address and also keeps its pin parameter.
        assertEquals("https://www.example.com/blog", app.openedWithDeepLink);
        assertEquals("99", preferences.getString("pinFromDeepLink", null));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string.
     */
    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
