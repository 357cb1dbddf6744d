/*
 * Builds a keep-alive record about the device, app and panelist, with each payload field mapped by
 * Gson to its JSON key. The constructor fills the identity fields, while the timestamps,
 * advertiserId and the upload counter are set afterwards, so a caller that needs timestamps must
 * call setTimestamp before sending. setTimestamp formats one instant twice: once as UTC with
 * millis, once as local time with a colon in the zone offset.
 */
package com.cyvinex.mobile.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class KeepAlive {
    @SerializedName("panelistId")
    @Expose
    public String panelistId;
    @SerializedName("appId")
    @Expose
    public String appId;
    @SerializedName("timestamp")
    @Expose
    public String timestamp;
    @SerializedName("appVersion")
    @Expose
    public String appVersion;
    @SerializedName("operatingSystem")
    @Expose
    public String operatingSystem;
    @SerializedName("deviceType")
    @Expose
    public Integer deviceType;
    @SerializedName("manufacturer")
    @Expose
    public String manufacturer;
    @SerializedName("model")
    @Expose
    public String model;
    @SerializedName("panel")
    @Expose
    public String panel;
    @SerializedName("sourcePanel")
    @Expose
    public String sourcePanel;
    @SerializedName("pin")
    @Expose
    public String pin;
    @SerializedName("localTimestamp")
    @Expose
    public String localTimestamp;
    @SerializedName("advertiserId")
    @Expose
    public String advertiserId;

    private int uploadAttempts = 0;

    public KeepAlive(String appId, String operatingSystemVersion, DeviceType deviceType, String manufacturer,
                     String model, String panel, String panelistId, String sourcePanel, String appVersion,
                     String pin) {
        this.appId = appId;
        // The OS version gets a fixed prefix, e.g. "13" becomes "ANDROID 13".
        this.operatingSystem = "ANDROID " + operatingSystemVersion;
        // The enum is sent as a 1-based number, so SMARTPHONE is 1 and TABLET is 2; reordering the
        // enum changes the values sent.
        this.deviceType = deviceType.ordinal() + 1;
        this.manufacturer = manufacturer;
        this.model = model;
        this.panel = panel;
        this.panelistId = panelistId;
        this.sourcePanel = sourcePanel;
        this.appVersion = appVersion;
        this.pin = pin;
    }

    public void setTimestamp(Date date) {
        // The literal 'Z' only matches the output because calcTimestamp sets this format to UTC
        // first.
        timestamp = calcTimestamp(date, TimeZone.getTimeZone("UTC"), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US));
        localTimestamp = calcTimestamp(date, TimeZone.getDefault(), getFixedSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"));
    }

    //inserts a colon into the zone offset of the formatted date, e.g. +0100 becomes +01:00
    private SimpleDateFormat getFixedSimpleDateFormat(String pattern) {
        // The override takes effect because DateFormat.format(Date) routes through this
        // three-argument format method.
        return new SimpleDateFormat(pattern, Locale.US) {
            @Override
            public StringBuffer format(Date date, StringBuffer toAppendTo,
                                       FieldPosition pos) {
                StringBuffer stringBuffer = super.format(date, toAppendTo, pos);
                return stringBuffer.insert(stringBuffer.length() - 2, ':');
            }
        };
    }

    /**
     * Each caller passes a new format, so setting its zone here affects no other timestamp.
     */
    private String calcTimestamp(Date date, TimeZone timeZone, SimpleDateFormat simpleDateFormat) {
        simpleDateFormat.setTimeZone(timeZone);
        return simpleDateFormat.format(date);
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    public int numberOfUploadAttempts() {
        return uploadAttempts;
    }

    public void incrementUploadAttempts() {
        this.uploadAttempts++;
    }

    public enum DeviceType {
        SMARTPHONE,
        TABLET
    }
}
