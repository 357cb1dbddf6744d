/*
 * Checks that KeepAlive.setTimestamp writes a UTC timestamp with milliseconds and a Z suffix, and
 * a local timestamp whose offset contains a colon, while the default time zone and locale are
 * swapped.
 */
package com.cyvinex.mobile.models;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class KeepAliveTest {

    @Test
    public void writesUtcAndLocalTimestampsWithAColonInTheOffset() {
        TimeZone before = TimeZone.getDefault();
        Locale language = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+01:00"));
        // a device language whose own digits are not the ASCII ones
        Locale.setDefault(new Locale("ar"));
        // The try/finally puts back the JVM-wide defaults, so later tests in the same process do
        // not run with the changed zone and locale.
        try {
            KeepAlive keepAlive = new KeepAlive(null, null, KeepAlive.DeviceType.SMARTPHONE, null, null, null, null, null, null, null);
            keepAlive.setTimestamp(new Date(1500L));
            assertEquals("1970-01-01T00:00:01.500Z", keepAlive.timestamp);
            // At 1500 ms after the epoch, the fixed GMT+01:00 zone gives 01:00:01 local time,
            // written without a fraction.
            assertEquals("1970-01-01T01:00:01+01:00", keepAlive.localTimestamp);
        } finally {
            TimeZone.setDefault(before);
            Locale.setDefault(language);
        }
    }
}
