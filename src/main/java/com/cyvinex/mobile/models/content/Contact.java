/*
 * Gson model of contact details: a show flag, a closed message, a phone number, an email and a
 * list of OpeningDate entries.
 */
package com.cyvinex.mobile.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Contact {
    @SerializedName("show")
    @Expose
    public Boolean show;
    @SerializedName("closedmsg")
    @Expose
    public String closedmsg;
    @SerializedName("phonenumber")
    @Expose
    public String phonenumber;
    @SerializedName("email")
    @Expose
    public String email;
    @Expose
    @SerializedName("openingHours")
    public List<OpeningDate> openingHours = new ArrayList<>();

    /**
     * Returns the boxed show value as is, so it is null when the JSON lacks "show", and unboxing
     * that null in a condition throws.
     */
    public Boolean isAvailable() {
        return show;
    }

    public String getEmail() {
        return email;
    }

    public String getClosedmsg() {
        return closedmsg;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public List<OpeningDate> getOpeningDates() {
        return openingHours;
    }
}
