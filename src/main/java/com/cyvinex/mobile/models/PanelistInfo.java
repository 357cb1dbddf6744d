/*
 * Holds a panelist's identity and panel settings as Gson-mapped fields, including a combined
 * authheader string. Every string field starts as "" and formatVersion starts as 0, so when Gson
 * builds the object through the no-arg constructor, keys missing from the JSON read back as empty
 * values rather than null. getAuthHeaderKey and getAuthHeaderValue both go through getHeader,
 * which parses authheader again on each call.
 */
package com.cyvinex.mobile.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class PanelistInfo {

    @SerializedName("formatVersion")
    @Expose
    public Integer formatVersion;
    @SerializedName("panelistid")
    @Expose
    public String panelistid = "";
    @SerializedName("panel")
    @Expose
    public String panel = "";
    @SerializedName("sourceSystem")
    @Expose
    public String sourceSystem = "";
    @SerializedName("country")
    @Expose
    public String country = "";
    @SerializedName("pin")
    @Expose
    public String pin = "";
    @SerializedName("authheader")
    @Expose
    public String authheader = "";
    @SerializedName("panelistInfoUrl")
    @Expose
    public String panelistInfoUrl = "";
    @SerializedName("caPingDataDelivery")
    @Expose
    public String caPingDataDelivery = "";
    @SerializedName("timestamp")
    @Expose
    public String timestamp = "";
    @Expose
    @SerializedName("email")
    public String email = "";
    @Expose
    @SerializedName("linkid")
    public String linkId = "";
    @SerializedName("adid")
    @Expose
    public String adid = "";
    /**
     * It is private and has only a setter, so it leaves the object only through serialization and
     * toString.
     */
    @SerializedName("linkApp")
    @Expose
    private String linkApp = "";

    public PanelistInfo() {
        formatVersion = 0;
    }

    public String getPin() {
        return pin;
    }

    public String getPanelistid() {
        return panelistid;
    }

    public String getPanel() {
        return panel;
    }

    public String getPanelistInfoUrl() {
        return panelistInfoUrl;
    }

    public String getCaPingDataDelivery() {
        return caPingDataDelivery;
    }

    public String getCountry() {
        return country;
    }

    public String getAuthHeaderKey() {
        return getHeader(0);
    }

    public String getAuthHeaderValue() {
        return getHeader(1);
    }

    @Override
    public String toString() {
        return "PanelistInfo{" +
                "formatVersion=" + formatVersion +
                ", panelistid='" + panelistid + '\'' +
                ", panel='" + panel + '\'' +
                ", sourceSystem='" + sourceSystem + '\'' +
                ", country='" + country + '\'' +
                ", pin='" + pin + '\'' +
                ", email='" + email + '\'' +
                ", authheader='" + authheader + '\'' +
                ", panelistInfoUrl='" + panelistInfoUrl + '\'' +
                ", caPingDataDelivery='" + caPingDataDelivery + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", linkid='" + linkId + '\'' +
                ", adid='" + adid + '\'' +
                ", linkapp='" + linkApp + '\'' +
                '}';
    }

    /**
     * The string is split on the first colon only, so later colons stay in the value. For example,
     * "Authorization:Bearer a:b" gives the key "Authorization" and the value "Bearer a:b". With no
     * colon the array has one element: the key is the whole string, index 1 throws, and the fixed
     * error text is returned as the value.
     */
    private String getHeader(int i) {
        try {
            return this.authheader.split(":",2)[i];
        } catch (Exception e) {
            e.printStackTrace();
            return "can not parse the supplied header from PanelistInfo";
        }
    }

    /**
     * Stores the UUID in its standard hyphenated 36-character string form.
     */
    public void setLinkId(UUID id){
        this.linkId = id.toString();
    }

    public void setLinkApp(String linkApp) {
        this.linkApp = linkApp;
    }
}
