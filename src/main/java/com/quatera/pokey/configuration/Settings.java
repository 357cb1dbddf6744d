/*
 * Persists the tracker's identity, timing, notification, ruleset and Sensic state as typed getters
 * and setters over one private SharedPreferences file, and provides static sync intervals chosen
 * by network type. Every instance method reaches storage through getPreferences, which throws
 * unless the constructor got a non-null Context. Each setter writes with apply, so a later read in
 * the same process sees the new value at once. Unset keys read back as fixed defaults: null, 0,
 * false, or a per-method value. A few methods combine several keys: the accumulated-time update,
 * the focus-app update that copies a stored event into the last processed URL, and the Sensic
 * event list, which is kept as one JSON string and pruned to the last seven days.
 */
package com.quatera.pokey.configuration;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatera.pokey.Version;
import com.quatera.pokey.localhttpserver.SensicEvent;
import com.quatera.pokey.sync.TimeServerSync;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Instances hold only a Context; all values live in the POKEYPREFS file, so any number of Settings
 * objects built on the same application see and overwrite the same data.
 */
public class Settings {

    public final static String PUSH_PARAM_TYPE_WKP_FROM_TRACKER = "WKP_TRACKER_START_APP";

    public final static String DEVICE_STATE_PAYLOAD = "device_state_payload_";
    public final static String PHONE_INFO_PAYLOAD = "phone_info_payload_";

    public final static String URL_PAYLOAD = "url_payload_";
    public final static String EVENT_PAYLOAD = "event_payload_";
    public final static String APPLICATION_DATUM_PAYLOAD = "application_datum_payload_";
    public final static String NETWORK_PAYLOAD = "network_payload_";

    public final static String CONTROL_TREE_APP_INTERNAL_FILENAME = "controlTreeAppInternal.zip";
    public final static String CONTROL_TREE_INTERNAL_FILENAME = "controlTreeInternal.zip";

    public final static String ACTION_NOTIFICATION_RESUME = "WKP_ACTION_RESUME";

    /**
     * Matches the Build.VERSION_CODES.M check in isAccessibilitySupportedByThisSdk, since M is API
     * level 23.
     */
    public final static int accessibility_android_api_level_min = 23;
    public final static int usagestats_android_api_level = 22;

    /**
     * Each reason value is spelled exactly like its constant's own name.
     */
    public final static String PHONE_INFO_PERIODIC = "PHONE_INFO_PERIODIC";
    public final static String PHONE_INFO_POWER_SAVER_STATUS_CHANGE = "PHONE_INFO_POWER_SAVER_STATUS_CHANGE";
    public final static String PHONE_INFO_CHARGING_STATUS_CHANGE = "PHONE_INFO_CHARGING_STATUS_CHANGE";
    public final static String PHONE_INFO_USAGE_STATS_STATUS_CHANGE = "PHONE_INFO_USAGE_STATS_STATUS_CHANGE";
    public final static String PHONE_INFO_ACCESSIBILITY_STATUS_CHANGE = "PHONE_INFO_ACCESSIBILITY_STATUS_CHANGE";
    public final static String PHONE_INFO_START_TEMPORARY_PAUSE = "PHONE_INFO_START_TEMPORARY_PAUSE";
    public final static String PHONE_INFO_RESUME_TEMPORARY_PAUSE = "PHONE_INFO_RESUME_TEMPORARY_PAUSE";
    public final static String PHONE_INFO_NOTIFICATION_CLICKED = "PHONE_INFO_NOTIFICATION_CLICKED";
    public final static String PHONE_INFO_TRACKER_START = "PHONE_INFO_TRACKER_START";
    public final static String PHONE_INFO_TRACKER_STOP = "PHONE_INFO_TRACKER_STOP";
    public final static String PHONE_INFO_DEBUG_FORCE_SYNC = "PHONE_INFO_DEBUG_FORCE_SYNC";
    public final static String PHONE_INFO_TRACKER_CONFIG_UPDATED = "PHONE_INFO_TRACKER_CONFIG_UPDATED";
    public final static String PHONE_INFO_KILL_SWITCH_STARTUP = "PHONE_INFO_KILL_SWITCH_STARTUP";
    public final static String PHONE_INFO_KILL_SWITCH_RUNNING = "PHONE_INFO_KILL_SWITCH_RUNNING";
    public final static String PHONE_INFO_TRACKER_CONFIG_FAILED = "PHONE_INFO_TRACKER_CONFIG_FAILED";
    public final static String PHONE_INFO_ACCESSIBILITY_FROM_BACKEND_CHANGED = "PHONE_INFO_ACCESSIBILITY_FROM_BACKEND_CHANGED";
    public final static String PHONE_INFO_FULL_RULESET_UPDATED = "PHONE_INFO_FULL_RULESET_UPDATED";
    public final static String PHONE_INFO_FULL_RULESET_FAILED = "PHONE_INFO_FULL_RULESET_FAILED";
    public final static String PHONE_INFO_RULESET_FOR_PACKAGE_NAME_UPDATED = "PHONE_INFO_RULESET_FOR_PACKAGE_NAME_UPDATED";
    public final static String PHONE_INFO_RULESET_FOR_PACKAGE_NAME_FAILED = "PHONE_INFO_RULESET_FOR_PACKAGE_NAME_FAILED";
    public final static String PHONE_INFO_INAPP_CONFIG_UPDATED = "PHONE_INFO_INAPP_CONFIG_UPDATED";
    public final static String PHONE_INFO_INAPP_CONFIG_FAILED = "PHONE_INFO_INAPP_CONFIG_FAILED";

    // local broadcast receiver
    public final static String LOCAL_BROADCAST_RECEIVER_RUNNING_TIME = "WKP_BROADCAST_RUNNING_TIME";
    public final static String LOCAL_BROADCAST_RECEIVER_PAUSE_TEMPORARY = "WKP_BROADCAST_PAUSE_TEMPORARY";
    public final static String LOCAL_BROADCAST_RECEIVER_END_PARTICIPATION = "WKP_BROADCAST_END_PARTICIPATION";

    /**
     * 300,000 ms is five minutes; it is also the fallback returned by getNetworkInfoOnAppEvents
     * when that key was never written.
     */
    public final static int network_info_scan_time = 300000;

    public final static int event_sync_tracker_time = 1200000; // sync user event every 20 minutes
    public final static int event_sync_tracker_wifi_time = 120000; // sync user event every 2 minutes


    public final static int device_state_sync_tracker_time = 1800000; // sync phone info for device state every 30 minutes
    public final static int device_state_sync_tracker_wifi_time = 300000; // sync phone info for device state every 5 minutes
    public final static int application_datum_tracker_time = 1800000; // sync phone info for application data every 30 minutes
    public final static int application_datum_tracker_wifi_time = 300000; // sync phone info for application data every 5 minutes


    public final static int phone_info_sync_time = 3600000; // sync phone info every hour
    public final static int phone_info_sync_wifi_time = 1800000; // sync phone info every 30 minutes
    public final static int network_info_sync_tracker_time = 3600000; // sync network info every hour
    public final static int network_info_sync_tracker_wifi_time = 1800000; // sync network info every 30 minutes

    public final static int UNSUCCESSFUL_POLLS_THRESHOLD = 20;
    public final static int UNSUCCESSFUL_SESSION_COUNT_THRESHOLD = 5;

    public final static int url_refresh_time = 60000; // every minute
    public final static int url_sync_tracker_time = 1800000; // sync user url every 30 minutes
    public final static int url_sync_tracker_wifi_time = 300000; // sync user url every 5 minutes

    public final static int TIME_CHANGE_THRESHOLD = 10000; // 10 seconds

    // time to pause the tracking
    public final static int pause_temporary_time = 900000; // 15 minutes
    public final static int pause_temporary_time_debug = 120000; // 2 minutes

    public final static int DEVICE_RESPONSE_ERROR = 0;
    public final static int DEVICE_RESPONSE_OK = 1;
    public final static int DEVICE_RESPONSE_KILL_SWITCH = 2;

    /**
     * The only file getPreferences opens; getPincode is the one method that also looks in the
     * app's default preferences file.
     */
    public static final String pref_file = "POKEYPREFS";

    /**
     * setParticipantLocale matches against these exact strings, so entries must be a lowercase
     * language code alone or followed by an underscore and an uppercase country code, the same
     * shape it builds from a Locale.
     */
    private static final List<String> trackerLanguage = Arrays.asList("en", "cs", "de", "es", "es_AR", "es_UY", "fr", "in", "it", "ja", "ms", "nl", "pl", "pt", "pt_BR", "ru", "tr", "zh_CN", "zh_TW");

    /**
     * Returns true on API 23 and above, in line with accessibility_android_api_level_min; older
     * releases get false.
     */
    public static boolean isAccessibilitySupportedByThisSdk() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return true;

        return false;
    }


    /**
     * Only ConnectivityManager.TYPE_WIFI picks the short interval; mobile, other or unknown types
     * get the long one, unless Version.debug forces the short one for every network. Example:
     * TYPE_WIFI gives 1,800,000 ms (30 minutes), TYPE_MOBILE in a non-debug build gives 3,600,000
     * ms (one hour).
     */
    public static int getPhoneInfoTime(int networkType) {
        if (networkType == ConnectivityManager.TYPE_WIFI ||  Version.debug)
            return phone_info_sync_wifi_time;

        return phone_info_sync_time;
    }

    /**
     * Same choice as getPhoneInfoTime: 1,800,000 ms on WiFi or in debug builds, 3,600,000 ms
     * otherwise.
     */
    public static int getNetworkInfoTime(int networkType) {
        if (networkType == ConnectivityManager.TYPE_WIFI ||  Version.debug)
            return network_info_sync_tracker_wifi_time;

        return network_info_sync_tracker_time;
    }

    /**
     * WiFi or debug gives 300,000 ms (five minutes); any other network type gives 1,800,000 ms (30
     * minutes).
     */
    public static int getDeviceStateTime(int networkType) {
        if (networkType == ConnectivityManager.TYPE_WIFI || Version.debug)
            return device_state_sync_tracker_wifi_time;

        return device_state_sync_tracker_time;
    }

    /**
     * The gap here is the widest of these getters: WiFi or debug gives 120,000 ms (two minutes),
     * other networks 1,200,000 ms (20 minutes), a factor of ten.
     */
    public static int getEventTime(int networkType) {
        if (networkType == ConnectivityManager.TYPE_WIFI || Version.debug)
            return event_sync_tracker_wifi_time;

        return event_sync_tracker_time;
    }

    /**
     * WiFi or debug gives 300,000 ms, other networks 1,800,000 ms; url_refresh_time is not
     * involved in this choice.
     */
    public static int getUrlTime(int networkType) {
        if (networkType == ConnectivityManager.TYPE_WIFI || Version.debug)
            return url_sync_tracker_wifi_time;

        return url_sync_tracker_time;
    }

    /**
     * WiFi or debug gives 300,000 ms, other networks 1,800,000 ms, the same pair as
     * getDeviceStateTime.
     */
    public static int getApplicationDatumTime(int networkType) {
        if (networkType == ConnectivityManager.TYPE_WIFI || Version.debug)
            return application_datum_tracker_wifi_time;

        return application_datum_tracker_time;
    }

    /**
     * May be null after construction; every preference read or write then throws from
     * getPreferences, and initAndroidId skips its work instead.
     */
    private Context context;

    public Settings(Context context) {
        this.context = context;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so the
     * new value can be read back straight away, but it can be lost if the process dies before the
     * write finishes.
     */
    private void putString(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * The caller's set becomes the stored value; it should not be changed afterwards, per the
     * SharedPreferences contract.
     */
    private void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    private void putLong(String key, long value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Unlike the other put helpers this one is public, so outside code can write any int key into
     * POKEYPREFS.
     */
    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * A missing key yields null; getCountry is the only getter here that turns that into an empty
     * string.
     */
    private String getString(String key) {
        return getPreferences().getString(key, null);
    }

    /**
     * May return null for a missing key; the returned set must not be modified, which is why
     * getControlTreeHostNames copies it into an array.
     */
    private Set<String> getStringSet(String key) {
        return getPreferences().getStringSet(key, null);
    }

    /**
     * A missing key reads as 0, which updateTrackerTotalAccumulatedTime treats as never set.
     */
    private long getLong(String key) {
        return getPreferences().getLong(key, 0);
    }

    /**
     * A missing key reads as 0, which cannot be told apart from a stored 0.
     */
    private int getInt(String key) {
        return getPreferences().getInt(key, 0);
    }

    /**
     * Uses -1 as the missing-key default so getRegion(int[]) can tell an unset region from one
     * stored as ordinal 0.
     */
    private int getIntWithError(String key) {
        return getPreferences().getInt(key, -1);
    }

    /**
     * Lets each getter choose its own fallback, such as 200 for the start reason or the pause
     * durations.
     */
    private int getInt(String key, int errorValue) {
        return getPreferences().getInt(key, errorValue);
    }

    /**
     * A missing key reads as false, so every flag stored through this helper starts out off.
     */
    private boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    /**
     * Used where a flag must start out on, as with notificationLargeIcon.
     */
    private boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public void setInstallId(String installId) {
        putString("installid", installId);
    }

    public String getInstallId() {
        return getString("installid");
    }

    public void setClientVersion(int clientVersion) {
        putInt("clientversion", clientVersion);
    }

    public void setUrlCount(long count) {
        putLong("urlCount", count);
    }

    public long getUrlCount() {
        return getLong("urlCount");
    }

    public void setEventCount(long count) {
        putLong("eventCount", count);
    }

    public long getEventCount() {
        return getLong("eventCount");
    }

    public void setPhoneInfoSortIndex(long sortIndex) {
        putLong("phoneInfoSortIndex", sortIndex);
    }

    public long getPhoneInfoSortIndex() {
        return getLong("phoneInfoSortIndex");
    }

    public void setApplicationDatumSortIndex(long sortIndex) {
        putLong("applicationDatumSortIndex", sortIndex);
    }

    public long getApplicationDatumSortIndex() {
        return getLong("applicationDatumSortIndex");
    }


    public void setUnexpectedShutdown(boolean unexpectedShutdown) {
        putBoolean("unexpectedShutdown", unexpectedShutdown);
    }

    public boolean isUnexpectedShutdown() {
        return getBoolean("unexpectedShutdown");
    }

    public void setLastValidTimeDifference(long timeDifference) {
        putLong("lastValidTimeDifference", timeDifference);
    }

    public long getLastValidTimeDifference() {
        return getLong("lastValidTimeDifference");
    }

    /**
     * While this flag is true, updateTrackerTotalAccumulatedTime leaves both the accumulated total
     * and its last-updated time unchanged.
     */
    public void setUpdateStartTimeWhenTimeDiffChanges(boolean updateStartTimeWhenTimeDiffChanges) {
        putBoolean("updateStartTimeWhenTimeDiffChanges", updateStartTimeWhenTimeDiffChanges);
    }

    public boolean isUpdateStartTimeWhenTimeDiffChanges () {
        return getBoolean("updateStartTimeWhenTimeDiffChanges");
    }

    public void setUpdateFirstEverStartTimeWhenTimeDiffChanges(boolean updateFirstEverStartTimeWhenTimeDiffChanges) {
        putBoolean("updateFirstEverStartTimeWhenTimeDiffChanges", updateFirstEverStartTimeWhenTimeDiffChanges);
    }

    public boolean isUpdateFirstEverStartTimeWhenTimeDiffChanges () {
        return getBoolean("updateFirstEverStartTimeWhenTimeDiffChanges");
    }


    /**
     * Returns 0 when setClientVersion was never called.
     */
    public int getClientVersion() {
        return getInt("clientversion");
    }

    /**
     * A null region is ignored, leaving any earlier value in place; the enum's ordinal is stored,
     * so reordering Region's constants changes what stored values mean.
     */
    public void setRegion(Region region) {
        if (region == null) {
            return;
        }
        putInt("region", region.ordinal());
    }

    public void setPollLogAllowed(Boolean pollLogAllowed) {
        putBoolean("polllog", pollLogAllowed);
    }

    public Boolean isPollLogAllowed() {
        return getBoolean("polllog");
    }

    /**
     * An unset key reads as 0, so this returns the first Region; a stored ordinal beyond the
     * current enum size makes the array index throw.
     */
    public Region getRegion() {
        int pos = getInt("region");
        return Region.values()[pos];
    }

    /**
     * errorCode must have at least one slot. When the key is missing, -1 is written to
     * errorCode[0] and the first Region is returned; otherwise errorCode[0] is set to 0 and the
     * stored region is returned.
     */
    public Region getRegion(int[] errorCode) {
        int pos = getIntWithError("region");
        if (pos < 0) {
            errorCode[0] = pos;
            return Region.values()[0];
        }
        else {
            errorCode[0] = 0;
            return Region.values()[pos];
        }

    }

    /**
     * Writes the "authhash" key that getAuthHash reads; isTrackingPossible needs this value to be
     * non-empty.
     */
    public void setAutHash(String authHash) {
        putString("authhash", authHash);
    }

    public String getAuthHash() {
        return getString("authhash");
    }

    /**
     * isTrackingPossible needs this value to be non-empty unless the sensicSdkOnly flag is set.
     */
    public void setDeviceId(String deviceId) {
        putString("deviceid", deviceId);
    }

    public String getDeviceId() {
        return getString("deviceid");
    }

    public void setDeviceType(String deviceType) {
        putString("devicetype", deviceType);
    }

    public String getDeviceType() {
        return getString("devicetype");
    }

    public void setUsageType(String usagetype) {
        putString("usagetype", usagetype);
    }

    public String getUsageType() {
        return getString("usagetype");
    }

    /**
     * isTrackingPossible needs this value to be non-empty unless the sensicSdkOnly flag is set.
     */
    public void setParticipantId(String participantId) {
        putString("participantid", participantId);
    }

    public String getParticipantId() {
        return getString("participantid");
    }

    /**
     * Stores the most specific entry of trackerLanguage that fits the locale. Example: pt/BR
     * stores "pt_BR"; de/AT stores "de" because "de_AT" is not listed; a locale whose language is
     * not listed stores nothing and keeps the previous value.
     */
    public void setParticipantLocale(Locale participantLocale) {
        if (participantLocale == null) {
            return;
        }

        // For a locale with no country this gives a string such as "en_", which matches no entry,
        // so the language-only branch decides.
        String tempLanguage = participantLocale.getLanguage() + "_" + participantLocale.getCountry();

        String trackerLocale = null;

        // The language-plus-country check comes first, so "zh_TW" wins over a bare "zh" even
        // though neither the list nor the result holds only "zh".
        if (trackerLanguage.contains(tempLanguage)) {
            trackerLocale = tempLanguage;
        } else if (trackerLanguage.contains(participantLocale.getLanguage())) {
            trackerLocale = participantLocale.getLanguage();
        } 

        if (trackerLocale != null) {
            putString("participantLanguage", trackerLocale);
        }
    }

    /**
     * Returns null when no language was stored, either because setParticipantLocale was never
     * called or because every locale given to it was unsupported.
     */
    public Locale getParticipantLocale() {
        if (getString("participantLanguage") == null) {
            return null;
        }

        // Splits the stored string on the underscore: "zh_TW" becomes Locale("zh", "TW"), and "fr"
        // becomes Locale("fr") with no country.
        String[] parts = getString("participantLanguage").split("_");
        if (parts.length == 1) {
            return new Locale(parts[0]);
        } else {
            return new Locale(parts[0], parts[1]);
        }
    }

    public void setCountry(String country) {
        putString("country", country);
    }

    /**
     * Returns an empty string instead of null when no country has been set, so callers can
     * concatenate or compare without a null check.
     */
    public String getCountry() {
        String result = getString("country");

        if (result == null) {
            return "";
        }

        return result;
    }

    /**
     * Copies the platform ANDROID_ID into POKEYPREFS so getAndroidId can return it later; with a
     * null context nothing is written and getAndroidId keeps returning its earlier value or null.
     */
    public void initAndroidId() {
        if (context != null) {
            String androidId = android.provider.Settings.Secure.getString(context.getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            putString("androidid", androidId);
        }
    }

    public String getAndroidId() {
        return getString("androidid");
    }

    public void setTrackerStartTime(long trackerStartTimeInMsec) {
        putLong("trackerStartTime", trackerStartTimeInMsec);
    }

    public long getTrackerStartTime() {
        return getLong("trackerStartTime");
    }

    public void setTrackerFirstEverStartTime(long trackerFirstEverStartTimeInMsec) {
        putLong("trackerFirstEverStartTime", trackerFirstEverStartTimeInMsec);
    }

    public long getTrackerFirstEverStartTime() {
        return getLong("trackerFirstEverStartTime");
    }

    public void setTrackerTotalAccumulatedTime(long trackerTotalAccumulatedTime) {
        putLong("trackerTotalAccumulatedTime", trackerTotalAccumulatedTime);
    }

    public long getTrackerTotalAccumulatedTime() {
        return getLong("trackerTotalAccumulatedTime");
    }

    public void setTimeTotalAccumulatedLastUpdated(long timeTotalAccumulatedLastUpdated) {
        putLong("timeTotalAccumulatedLastUpdated", timeTotalAccumulatedLastUpdated);
    }

    public long getTimeTotalAccumulatedLastUpdated() {
        return getLong("timeTotalAccumulatedLastUpdated");
    }


    /**
     * Adds the time since the last update to the running total. Example: last updated 1,000,000,
     * corrected now 1,060,000, total 500,000; the total becomes 560,000 and last updated becomes
     * 1,060,000.
     */
    public void updateTrackerTotalAccumulatedTime() {
        // Adds the offset from TimeServerSync so the clock matches the one used when
        // timeTotalAccumulatedLastUpdated was stored; mixing corrected and raw times would skew
        // the difference.
        long currentTime = System.currentTimeMillis() + TimeServerSync.getTimeDifference(context);
        long difference = currentTime - getTimeTotalAccumulatedLastUpdated();

        long newTimeTotalAccumulatedTime = getTrackerTotalAccumulatedTime() +
                difference;

        // Nothing is written while the time-difference flag is set, when the clock has not moved
        // forward (difference of zero or less), or while the last-updated time is still 0. Callers
        // must therefore seed it with setTimeTotalAccumulatedLastUpdated first, or the total never
        // grows.
        if (!isUpdateStartTimeWhenTimeDiffChanges() && difference > 0 && getTimeTotalAccumulatedLastUpdated() > 0) {
            setTrackerTotalAccumulatedTime(newTimeTotalAccumulatedTime);
            setTimeTotalAccumulatedLastUpdated(currentTime);
        }
    }

    public void setTrackerBootTime(long trackerBootTime) {
        putLong("trackerBootTime", trackerBootTime);
    }

    public long getTrackerBootTime() {
        return getLong("trackerBootTime");
    }

    public void setTrackerStopTime(long trackerStopTimeInMsec) {
        putLong("trackerStopTime", trackerStopTimeInMsec);
    }

    public long getTrackerStopTime() {
        return getLong("trackerStopTime");
    }

    public void setTrackerStartReason(int trackerStartReason) {
        putInt("trackerStartReason", trackerStartReason);
    }

    /**
     * Returns 200 when no start reason was ever stored.
     */
    public int getTrackerStartReason() {
        return getInt("trackerStartReason", 200);
    }

    public void setTrackerStopReason(int trackerStopReason) {
        putInt("trackerStopReason", trackerStopReason);
    }

    /**
     * Returns 100 when no stop reason was ever stored.
     */
    public int getTrackerStopReason() {
        return getInt("trackerStopReason", 100);
    }

    public void setDeviceBootTime(long deviceBootTime) {
        putLong("deviceBootTime", deviceBootTime);
    }

    public long getDeviceBootTime() {
        return getLong("deviceBootTime");
    }

    public void setFirstTrackerStartReason(int firstTrackerStartReason) {
        putInt("firstTrackerStartReason", firstTrackerStartReason);
    }

    public int getFirstTrackerStartReason() {
        return getInt("firstTrackerStartReason");
    }

    public void setFirstTrackerStartTime(long firstTrackerStartTime) {
        putLong("firstTrackerStartTime", firstTrackerStartTime);
    }

    public long getFirstTrackerStartTime() {
        return getLong("firstTrackerStartTime");
    }

    public void setDeviceShutdownTime(long deviceShutdownTime) {
        putLong("deviceShutdownTime", deviceShutdownTime);
    }

    public long getDeviceShutdownTime() {
        return getLong("deviceShutdownTime");
    }

    public void setStoreError(int storeError) {
        putInt("storeError", storeError);
    }

    public int getStoreError() {
        return getInt("storeError");
    }

    public void setIsTabletFromResource(int isTabletFromResource) {
        putInt("isTabletFromResource", isTabletFromResource);
    }

    public int getIsTabletFromResource() {
        return getInt("isTabletFromResource");
    }

    /**
     * Reads the "track" flag written by startTracking and stopTracking; it stays false until
     * startTracking runs.
     */
    public boolean isTrackingEnabled() {
        return getBoolean("track");
    }

    public boolean isKilled() {
        return getBoolean("killed");
    }

    public boolean isKilledAndLastPhoneInfoSent() {
        return getBoolean("killedAndLastPhoneInfoSent");
    }

    public boolean isPauseTemporary() {
        return getBoolean("pauseTemporary");
    }

    public void setNetworkInfoOnAppEvents(int networkInfoOnAppEvents) {
        putInt("networkInfoOnAppEvents", networkInfoOnAppEvents);
    }

    /**
     * Falls back to network_info_scan_time, 300,000 ms, when no value was stored.
     */
    public int getNetworkInfoOnAppEvents() {
        return getInt("networkInfoOnAppEvents", network_info_scan_time);
    }

    public void setPauseTemporaryStartTime(long pauseTemporaryStartTime) {
        putLong("pauseTemporaryStartTime", pauseTemporaryStartTime);
    }

    public long getPauseTemporaryStartTime() {
        return getLong("pauseTemporaryStartTime");
    }

    public String getUsageStatsAcceptedCustomText() {
        return getString("usageStatsAcceptedCustomText");
    }

    public void setUsageStatsAcceptedCustomText(String usageStatsAcceptedCustomText) {
        putString("usageStatsAcceptedCustomText", usageStatsAcceptedCustomText);
    }

    public String getUsageStatsOpenedCustomText() {
        return getString("usageStatsOpenedCustomText");
    }

    public void setUsageStatsOpenedCustomText(String usageStatsOpenedCustomText) {
        putString("usageStatsOpenedCustomText", usageStatsOpenedCustomText);
    }

    public String getAccessibilityAcceptedCustomText() {
        return getString("accessibilityAcceptedCustomText");
    }

    public void setAccessibilityAcceptedCustomText(String accessibilityAcceptedCustomText) {
        putString("accessibilityAcceptedCustomText", accessibilityAcceptedCustomText);
    }

    public String getAccessibilityOpenedCustomText() {
        return getString("accessibilityOpenedCustomText");
    }

    public void setAccessibilityOpenedCustomText(String accessibilityOpenedCustomText) {
        putString("accessibilityOpenedCustomText", accessibilityOpenedCustomText);
    }

    public String getNotificationActiveCustomText() {
        return getString("notificationActiveCustomText");
    }

    public void setNotificationActiveCustomText(String notificationActiveCustomText) {
        putString("notificationActiveCustomText", notificationActiveCustomText);
    }

    public String getNotificationConfigProblemCustomText() {
        return getString("notificationConfigProblemCustomText");
    }

    public void setNotificationConfigProblemCustomText(String notificationConfigProblemCustomText) {
        putString("notificationConfigProblemCustomText", notificationConfigProblemCustomText);
    }

    public int getIconResourcePause() {
        return getInt("iconResourcePause");
    }

    public int getIconResourcePlay() {
        return getInt("iconResourcePlay");
    }

    public int getIconResourceStop() {
        return getInt("iconResourceStop");
    }

    public int getIconResourceWarning() {
        return getInt("iconResourceWarning");
    }

    public void setIconResourcePause(int id) {
        putInt("iconResourcePause", id);
    }

    public void setIconResourcePlay(int id) {
        putInt("iconResourcePlay", id);
    }

    public void setIconResourceStop(int id) {
        putInt("iconResourceStop", id);
    }

    public void setIconResourceWarning(int id) {
        putInt("iconResourceWarning", id);
    }

    /**
     * Defaults to true, so a large icon is used until setNotificationLargeIcon(false) is stored.
     */
    public boolean isNotificationLargeIcon() {
        return getBoolean("notificationLargeIcon", true);
    }

    public void setNotificationLargeIcon(boolean notificationLargeIcon) {
        putBoolean("notificationLargeIcon", notificationLargeIcon);
    }

    public boolean isUseNotificationCommonText() {
        return getBoolean("useNotificationCommonText", false);
    }

    public void setUseNotificationCommonText(boolean useNotificationCommonText) {
        putBoolean("useNotificationCommonText", useNotificationCommonText);
    }

    public String getNotificationCommonText() {
        return getString("notificationCommonText");
    }

    public void setNotificationCommonText(String notificationCommonText) {
        putString("notificationCommonText", notificationCommonText);
    }

    /**
     * A stored value wins; otherwise debug builds get 120,000 ms (two minutes) and others 900,000
     * ms (15 minutes). The debug choice is made on every read, not saved.
     */
    public int getPauseTemporaryDuration() {
        return getInt("pauseTemporaryDuration", Version.debug ? pause_temporary_time_debug : pause_temporary_time);
    }

    public void setPauseTemporaryDuration(int pauseTemporaryDuration) {
        putInt("pauseTemporaryDuration", pauseTemporaryDuration);
    }

    public boolean isDisableNotificationAfterEndParticipation() {
        return getBoolean("disableNotificationAfterEndParticipation");
    }

    public void setDisableNotificationAfterEndParticipation(boolean disableNotificationAfterEndParticipation) {
        putBoolean("disableNotificationAfterEndParticipation", disableNotificationAfterEndParticipation);
    }

    /**
     * When the sensicSdkOnly flag is set, the device id, auth hash and participant id are not
     * checked at all.
     */
    public boolean isTrackingPossible() {

        // the sensic sdk only case
        if (getIsSensicSdkOnly()) {
            return true;
        }

        String deviceId = getDeviceId();
        String authHash = getAuthHash();
        String participantId = getParticipantId();
        // Each of the three values must be present and at least one character long; a value that
        // was stored as an empty string counts as missing.
        if (deviceId == null ||
                deviceId.length() <= 0 ||
                authHash == null ||
                authHash.length() <= 0 ||
                participantId == null ||
                participantId.length() <= 0) {
            return false;
        }

        return true;

    }

    /**
     * Looks in POKEYPREFS first and only falls back to the app's default preferences file when no
     * pincode is stored there; setPincode writes only to POKEYPREFS, so a stored value always
     * hides the default file's entry.
     */
    public String getPincode() {
        String pincode = getString("pincode");

        if (pincode == null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            pincode = prefs.getString("pincode", null);
        }

        return pincode;
    }

    public void setPincode(String pincode) {
        putString("pincode", pincode);
    }


    /**
     * Sets the flag isTrackingEnabled reads; it neither checks isTrackingPossible nor touches the
     * start time.
     */
    public void startTracking() {
        putBoolean("track", true);
    }

    public void stopTracking() {
        putBoolean("track", false);
    }

    public void setKilled(boolean killed) {
        putBoolean("killed", killed);
    }

    public void setKilledAndLastPhoneInfoSent(boolean killedAndLastPhoneInfoSent) {
        putBoolean("killedAndLastPhoneInfoSent", killedAndLastPhoneInfoSent);
    }

    public void setPauseTemporary(boolean pauseTemporary) {
        putBoolean("pauseTemporary", pauseTemporary);
    }

    public void setApiKey(String apiKey) {
        putString("apikey", apiKey);
    }

    public String getApiKey() {
        return getString("apikey");
    }

    public void setApiSecret(String apiSecret) {
        putString("apisecret", apiSecret);
    }

    public String getApiSecret() {
        return getString("apisecret");
    }

    /**
     * Every get and put helper ends here, so any call with a null context fails with this
     * RuntimeException rather than returning a default.
     */
    private SharedPreferences getPreferences() throws RuntimeException {
        if (context == null) {
            throw new RuntimeException("Context should always be set within the settings");
        }

        // MODE_PRIVATE keeps the file to this app's own user id.
        return context.getSharedPreferences(pref_file, Context.MODE_PRIVATE);
    }

    public boolean isShowStartupProblemNotificationIfNotEnteredOnce () {
        return getBoolean("showStartupProblemNotificationIfNotEnteredOnce");
    }

    public void setShowStartupProblemNotificationIfNotEnteredOnce (boolean showStartupProblemNotificationIfNotEnteredOnce) {
        putBoolean("showStartupProblemNotificationIfNotEnteredOnce", showStartupProblemNotificationIfNotEnteredOnce);
    }

    public boolean isChangeHasOpenedSettingsPageAtStartupProblemAutomatically () {
        return getBoolean("changeHasOpenedSettingsPageAtStartupProblemAutomatically");
    }

    public void setChangeHasOpenedSettingsPageAtStartupProblemAutomatically (boolean changeHasOpenedSettingsPageAtStartupProblemAutomatically) {
        putBoolean("changeHasOpenedSettingsPageAtStartupProblemAutomatically", changeHasOpenedSettingsPageAtStartupProblemAutomatically);
    }

    public boolean hasOpenedSettingsPageAtStartupProblem () {
        return getBoolean("hasOpenedSettingsPageAtStartupProblem");
    }

    public void setHasOpenedSettingsPageAtStartupProblem (boolean hasOpenedSettingsPageAtStartupProblem) {
        putBoolean("hasOpenedSettingsPageAtStartupProblem", hasOpenedSettingsPageAtStartupProblem);
    }

    public int getOpenedSettingsPageAtStartupProblemCount () {
        return getInt("openedSettingsPageAtStartupProblemCount");
    }

    public void setOpenedSettingsPageAtStartupProblemCount (int openedSettingsPageAtStartupProblemCount) {
        putInt("openedSettingsPageAtStartupProblemCount", openedSettingsPageAtStartupProblemCount);
    }

    public long getHasOpenedSettingsPageAtStartupProblemTime () {
        return getLong("hasOpenedSettingsPageAtStartupProblemTime");
    }

    public void setHasOpenedSettingsPageAtStartupProblemTime (long hasOpenedSettingsPageAtStartupProblemTime) {
        putLong("hasOpenedSettingsPageAtStartupProblemTime", hasOpenedSettingsPageAtStartupProblemTime);
    }

    public long getLastProcessedKenshiTimestamp () {
        return getLong("lastProcessedKenshiTimestamp");
    }

    public void setLastProcessedKenshiTimestamp (long lastProcessedKenshiTimestamp) {
        putLong("lastProcessedKenshiTimestamp", lastProcessedKenshiTimestamp);
    }

    public String getLastProcessedKenshiUrl () {
        return getString("lastProcessedKenshiUrl");
    }

    /**
     * setAppWithFocus also writes this key when the focused package matches the stored
     * event-generator package.
     */
    public void setLastProcessedKenshiUrl (String lastProcessedKenshiUrl) {
        putString("lastProcessedKenshiUrl", lastProcessedKenshiUrl);
    }

    public long getLastProcessedKenshiControlTreeTimestamp () {
        return getLong("lastProcessedKenshiControlTreeTimestamp");
    }

    public void setLastProcessedKenshiControlTreeTimestamp (long lastProcessedKenshiControlTreeTimestamp) {
        putLong("lastProcessedKenshiControlTreeTimestamp", lastProcessedKenshiControlTreeTimestamp);
    }

    public String getLastProcessedKenshiControlTree () {
        return getString("lastProcessedKenshiControlTree");
    }

    public void setLastProcessedKenshiControlTree (String lastProcessedKenshiControlTree) {
        putString("lastProcessedKenshiControlTree", lastProcessedKenshiControlTree);
    }

    public boolean isShowServiceProblemNotificationIfNotEnteredOnce () {
        return getBoolean("showServiceProblemNotificationIfNotEnteredOnce");
    }

    public void setShowServiceProblemNotificationIfNotEnteredOnce (boolean showServiceProblemNotificationIfNotEnteredOnce) {
        putBoolean("showServiceProblemNotificationIfNotEnteredOnce", showServiceProblemNotificationIfNotEnteredOnce);
    }

    public boolean isChangeHasOpenedSettingsPageAtServiceProblemAutomatically () {
        return getBoolean("changeHasOpenedSettingsPageAtServiceProblemAutomatically");
    }

    public void setChangeHasOpenedSettingsPageAtServiceProblemAutomatically (boolean changeHasOpenedSettingsPageAtServiceProblemAutomatically) {
        putBoolean("changeHasOpenedSettingsPageAtServiceProblemAutomatically", changeHasOpenedSettingsPageAtServiceProblemAutomatically);
    }

    public boolean hasOpenedSettingsPageAtServiceProblem () {
        return getBoolean("hasOpenedSettingsPageAtServiceProblem");
    }

    public void setHasOpenedSettingsPageAtServiceProblem (boolean hasOpenedSettingsPageAtServiceProblem) {
        putBoolean("hasOpenedSettingsPageAtServiceProblem", hasOpenedSettingsPageAtServiceProblem);
    }

    public int getOpenedSettingsPageAtServiceProblemCount () {
        return getInt("openedSettingsPageAtServiceProblemCount");
    }

    public void setOpenedSettingsPageAtServiceProblemCount (int openedSettingsPageAtServiceProblemCount) {
        putInt("openedSettingsPageAtServiceProblemCount", openedSettingsPageAtServiceProblemCount);
    }

    public boolean isRefreshNotification () {
        return getBoolean("refreshNotification");
    }

    public void setRefreshNotification (boolean refreshNotification) {
        putBoolean("refreshNotification", refreshNotification);
    }

    public long getLastScreenOffTime () {
        return getLong("lastScreenOffTime");
    }

    public void setLastScreenOffTime (long screenOffTime) {
        putLong("lastScreenOffTime", screenOffTime);
    }

    public long getLastScreenOnTime () {
        return getLong("lastScreenOnTime");
    }

    public void setLastScreenOnTime (long screenOnTime) {
        putLong("lastScreenOnTime", screenOnTime);
    }


    public void setLastFullRulesetDownloadTimestamp (long lastFullRulesetDownloadTimestamp) {
        putLong("lastFullRulesetDownloadTimestamp", lastFullRulesetDownloadTimestamp);
    }

    public long getLastFullRulesetDownloadTimestamp () {
        return getLong("lastFullRulesetDownloadTimestamp");
    }

    public void setRulesetJustUpdated(Boolean rulesetJustUpdated) {
        putBoolean("rulesetJustUpdated", rulesetJustUpdated);
    }

    public Boolean isRulesetJustUpdated() {
        return getBoolean("rulesetJustUpdated");
    }

    public void setRulesetJustFailed(Boolean rulesetJustFailed) {
        putBoolean("rulesetJustFailed", rulesetJustFailed);
    }

    public Boolean isRulesetJustFailed() {
        return getBoolean("rulesetJustFailed");
    }

    public void setRulesetForPackageNameJustUpdated(Boolean rulesetForPackageNameJustUpdated) {
        putBoolean("rulesetForPackageNameJustUpdated", rulesetForPackageNameJustUpdated);
    }

    public Boolean isRulesetForPackageNameJustUpdated() {
        return getBoolean("rulesetForPackageNameJustUpdated");
    }

    public void setRulesetForPackageNameJustFailed(Boolean rulesetForPackageNameJustFailed) {
        putBoolean("rulesetForPackageNameJustFailed", rulesetForPackageNameJustFailed);
    }

    public Boolean isRulesetForPackageNameJustFailed() {
        return getBoolean("rulesetForPackageNameJustFailed");
    }

    public void setTrackerConfigJustUpdated(Boolean trackerConfigJustUpdated) {
        putBoolean("trackerConfigJustUpdated", trackerConfigJustUpdated);
    }

    public Boolean isTrackerConfigJustUpdated() {
        return getBoolean("trackerConfigJustUpdated");
    }

    public void setTrackerConfigJustFailed(Boolean trackerConfigJustFailed) {
        putBoolean("trackerConfigJustFailed", trackerConfigJustFailed);
    }

    public Boolean isTrackerConfigJustFailed() {
        return getBoolean("trackerConfigJustFailed");
    }

    public void setInAppConfigJustUpdated(Boolean inAppConfigJustUpdated) {
        putBoolean("inAppConfigJustUpdated", inAppConfigJustUpdated);
    }

    public Boolean isInAppConfigJustUpdated() {
        return getBoolean("inAppConfigJustUpdated");
    }

    public void setInAppConfigJustFailed(Boolean inAppConfigJustFailed) {
        putBoolean("inAppConfigJustFailed", inAppConfigJustFailed);
    }

    public Boolean isInAppConfigJustFailed() {
        return getBoolean("inAppConfigJustFailed");
    }

    public String getAppWithFocus() {
        return getString("appWithFocus");
    }

    /**
     * appWithFocus must be non-null, since equals is called on it after the value has already been
     * stored.
     */
    public void setAppWithFocus(String appWithFocus) {
        putString("appWithFocus", appWithFocus);
        // When the newly focused package equals the stored event-generator package, the stored
        // event-generator event is copied into lastProcessedKenshiUrl. The check reads that
        // package afresh from preferences on every call.
        if (appWithFocus.equals(getLastProcessedKenshiEventGeneratorPackageName())) {
            setLastProcessedKenshiUrl(getLastProcessedKenshiEventGeneratorEvent());
        }
    }

    public String getLastProcessedKenshiEventGeneratorEvent () {
        return getString("lastProcessedKenshiEventGeneratorEvent");
    }

    /**
     * setAppWithFocus reads this value and copies it to lastProcessedKenshiUrl when its paired
     * package name gets focus.
     */
    public void setLastProcessedKenshiEventGeneratorEvent (String lastProcessedKenshiEventGeneratorEvent) {
        putString("lastProcessedKenshiEventGeneratorEvent", lastProcessedKenshiEventGeneratorEvent);
    }

    public String getLastProcessedKenshiEventGeneratorPackageName () {
        return getString("lastProcessedKenshiEventGeneratorPackageName");
    }

    /**
     * setAppWithFocus compares the focused package against this value with a case-sensitive
     * equals.
     */
    public void setLastProcessedKenshiEventGeneratorPackageName (String lastProcessedKenshiEventGeneratorPackageName) {
        putString("lastProcessedKenshiEventGeneratorPackageName", lastProcessedKenshiEventGeneratorPackageName);
    }

    public void setValidAccessibilityRuleForCurrentApp(boolean validAccessibilityRuleForCurrentApp) {
        putBoolean("validAccessibilityRuleForCurrentApp", validAccessibilityRuleForCurrentApp);
    }

    public boolean isValidAccessibilityRuleForCurrentApp() {
        return getBoolean("validAccessibilityRuleForCurrentApp");
    }

    public void setAccessibilityActivatedFromBackend(boolean accessibilityActivatedFromBackend) {
        putBoolean("accessibilityActivatedFromBackend", accessibilityActivatedFromBackend);
    }

    public boolean isAccessibilityActivatedFromBackend() {
        return getBoolean("accessibilityActivatedFromBackend");
    }

    public void setSensicEnabledFromBackend(boolean sensicEnabledFromBackend) {
        putBoolean("sensicEnabledFromBackend", sensicEnabledFromBackend);
    }

    public boolean isSensicEnabledFromBackend() {
        return getBoolean("sensicEnabledFromBackend");
    }


    public int getUnsuccessfulAccessibilityPollCount() {
        return getInt("unsuccessfulAccessibilityPollCount");
    }

    public void setUnsuccessfulAccessibilityPollCount(int unsuccessfulAccessibilityPollCount) {
        putInt("unsuccessfulAccessibilityPollCount", unsuccessfulAccessibilityPollCount);
    }

    public String getLastDeviceStateEvent() {
        return getString("lastDeviceStateEvent");
    }

    public void setLastDeviceStateEvent(String lastDeviceStateEvent) {
        putString("lastDeviceStateEvent", lastDeviceStateEvent);
    }

    public boolean isSendingControlTrees() {
        return getBoolean("sendingControlTrees");
    }

    public void setSendingControlTrees(boolean sendingControlTrees) {
        putBoolean("sendingControlTrees", sendingControlTrees);
    }

    public boolean isSendControlTreesEnabled() {
        return getBoolean("sendControlTreesEnabled");
    }

    public void setSendControlTreesEnabled(boolean sendControlTreesEnabled) {
        putBoolean("sendControlTreesEnabled", sendControlTreesEnabled);
    }

    public boolean isSendControlTreesInAppEnabled() {
        return getBoolean("sendControlTreesInAppEnabled");
    }

    public void setSendControlTreesInAppEnabled(boolean sendControlTreesInAppEnabled) {
        putBoolean("sendControlTreesInAppEnabled", sendControlTreesInAppEnabled);
    }

    /**
     * Returns an empty array, never null, when no host names were stored; the order of the names
     * in the array follows the set's iteration order.
     */
    public String[] getControlTreeHostNames() {
        String[] hostNames = {};
        Set<String> controlTreeHostNames = getStringSet("controlTreeHostNames");
        if (controlTreeHostNames != null) {
             hostNames = controlTreeHostNames.toArray(new String[controlTreeHostNames.size()]);
        }
        return hostNames;
    }

    public void setControlTreeHostNames(String[] controlTreeHostNames) {
        // Kept as a string set, so duplicate host names collapse into one and the original order
        // is not preserved.
        putStringSet("controlTreeHostNames", new HashSet<>(Arrays.asList(controlTreeHostNames)));
    }

    public void setIsSensicSdkOnly(boolean isSensicSdkOnly) {
        putBoolean("sensicSdkOnly", isSensicSdkOnly);
    }

    /**
     * When true, isTrackingPossible returns true without checking any stored ids.
     */
    public boolean getIsSensicSdkOnly() {
        return getBoolean("sensicSdkOnly");
    }

    public String getSensicPid() { return getString("sensicPid"); }

    public void setSensicPid(String sensicPid) {
        putString("sensicPid", sensicPid);
    }

    public String getSensicPaneluserid() { return getString("sensicPaneluserid"); }

    public void setSensicPaneluserid(String sensicPaneluserid) { putString("sensicPaneluserid", sensicPaneluserid); }

    public String getSensicHhid() {
        return getString("sensicHhid");
    }

    public void setSensicHhid(String sensicHhid) { putString("sensicHhid", sensicHhid); }

    public String getSensicUid() {
        return getString("sensicUid");
    }

    public void setSensicUid(String sensicUid) {
        putString("sensicUid", sensicUid);
    }

    public String getSensicOrigin() {
        return getString("sensicOrigin");
    }

    public void setSensicOrigin(String sensicOrigin) {
        putString("sensicOrigin", sensicOrigin);
    }

    public String getSensicPParam() {
        return getString("sensicPParam");
    }

    public void setSensicPParam(String sensicPParam) {
        putString("sensicPParam", sensicPParam);
    }

    public boolean isSensicHttpServerActive() {
        return getBoolean("sensicHttpServerActive");
    }

    public void setSensicHttpServerActive(boolean isSensicHttpServerActive) {
        putBoolean("sensicHttpServerActive", isSensicHttpServerActive);
    }

    public boolean isSensicHttpsServerActive() {
        return getBoolean("sensicHttpsServerActive");
    }

    public void setSensicHttpsServerActive(boolean isSensicHttpsServerActive) {
        putBoolean("sensicHttpsServerActive", isSensicHttpsServerActive);
    }

    /**
     * With removeOld true this does a full prune first: read, filter, write back, then read again
     * for the result. Returns an empty mutable list when nothing has been stored yet.
     */
    public List<SensicEvent> getSensicEventList(boolean removeOld) {
        // drop events older than the time limit first
        if (removeOld) {
            // removeOldSensicEvents calls back into this method with false, which stops the calls
            // from repeating without end.
            removeOldSensicEvents();
        }

        Gson gson = new Gson();
        String sensicEventListJson = getString("sensicEventList");

        List<SensicEvent> sensicEventList = new ArrayList<>();

        if (sensicEventListJson != null) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SensicEvent objects rather than untyped maps.
            Type sensicEventListType = new TypeToken<List<SensicEvent>>(){}.getType();
            sensicEventList = gson.fromJson(sensicEventListJson, sensicEventListType);
        }

        return sensicEventList;
    }

    /**
     * Always prunes events past the seven-day limit before returning.
     */
    public List<SensicEvent> getSensicEventList() {
        return getSensicEventList(true);
    }

    /**
     * The whole list is re-serialised and stored as a single string, so every change rewrites all
     * events.
     */
    public void setSensicEventList(List<SensicEvent> sensicEventList) {
        Gson gson = new Gson();
        String sensicEventListJson = gson.toJson(sensicEventList);
        putString("sensicEventList", sensicEventListJson);
    }

    /**
     * Reads the whole list, appends one event at the end and writes the whole list back; with
     * removeOld true the stored list is pruned before the new event is added.
     */
    public void addSensicEvent(SensicEvent sensicEvent, boolean removeOld) {
        List<SensicEvent> sensicEventList = getSensicEventList(removeOld);
        sensicEventList.add(sensicEvent);
        setSensicEventList(sensicEventList);
    }

    /**
     * 7 × 24 × 3,600 × 1,000 = 604,800,000 ms, seven days; the product is worked out in int
     * arithmetic and fits below the int maximum.
     */
    public final static long sensic_time_limit_in_msec = 7 * 24 * 3600 * 1000;

    public void removeOldSensicEvents() {
        // Uses the server-corrected clock like updateTrackerTotalAccumulatedTime. Example:
        // corrected now 1,000,000,000,000 gives a limit of 999,395,200,000.
        long timeLimit = System.currentTimeMillis() + TimeServerSync.getTimeDifference(context) - sensic_time_limit_in_msec;

        // Must pass false, because true would prune again before every read.
        List<SensicEvent> sensicEventListUnchanged = getSensicEventList(false);
        List<SensicEvent> sensicEventList = new ArrayList<>();
        for (int i = 0; i < sensicEventListUnchanged.size(); i++) {
            // The comparison is strict, so an event stamped exactly at the limit is dropped, and
            // only events newer than it are kept.
            if (sensicEventListUnchanged.get(i).getTimestamp() > timeLimit) {
                sensicEventList.add(sensicEventListUnchanged.get(i));
            }
        }

        // Writes the filtered list back even when nothing was removed, so the stored JSON is
        // rewritten on every prune.
        setSensicEventList(sensicEventList);
    }


    public String getAdvertiserId() {
        return getString("advertiserId");
    }

    public void setAdvertiserId(String advertiserId) {
        putString("advertiserId", advertiserId);
    }

}
