/*
 * Tests the contact screen against a stored login whose contact block holds a mail address, a
 * phone number and a list of opening hours. When today's entry covers the day, the phone number
 * and the opening time are shown. Tapping mail starts a chooser around a mailto intent, and
 * tapping the phone number starts the dialer. With no opening hours, only the mail address
 * appears.
 */
package com.cyvinex.mobile.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvinex.mobile.StoredLogin;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    /**
     * Stores a login JSON made of the shared sites fragment plus a contact object, with the given
     * entries spliced into openingHours, then builds the screen.
     */
    private ContactActivity open(String openingHours) throws Exception {
        StoredLogin.store(RuntimeEnvironment.getApplication(), "{" + StoredLogin.SITES + ",\"contact\":{\"show\":true,"
                + "\"email\":\"help@example.com\",\"phonenumber\":\"+49911123\",\"openingHours\":[" + openingHours + "]}}");
        return Robolectric.buildActivity(ContactActivity.class).setup().get();
    }

    @Test
    public void whileHotlineIsOpenShowsPhoneAndOpeningTimeAndOpensMailAndDialer() throws Exception {
        // Today's weekday in lower case, for example monday, with hours from 00:00 to 23:59, so
        // today's entry matches whenever the test runs.
        ContactActivity activity = open("{\"dayOfWeek\":\"" + LocalDate.now().getDayOfWeek().name().toLowerCase()
                + "\",\"opens\":[0,0],\"closes\":[23,59]}");
        assertEquals("help@example.com", activity.tv_mail.getText().toString());
        assertEquals("+49911123", activity.tv_phoneNumber.getText().toString());
        assertTrue(activity.tv_openingTime.getText().toString().contains(" - "));

        WebsiteActivityTest.click(activity.tv_mail);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("mailto:help@example.com", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        WebsiteActivityTest.click(activity.tv_phoneNumber);
        Intent dialer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dialer.getAction());
        assertEquals("tel:+49911123", dialer.getDataString());
    }

    @Test
    public void whileHotlineIsClosedShowsOnlyMail() throws Exception {
        // An empty openingHours array, so no day matches and the phone and time fields stay empty.
        ContactActivity activity = open("");
        assertEquals("help@example.com", activity.tv_mail.getText().toString());
        assertEquals("", activity.tv_phoneNumber.getText().toString());
        assertEquals("", activity.tv_openingTime.getText().toString());
    }
}
