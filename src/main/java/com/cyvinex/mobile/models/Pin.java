/*
 * Holds one PIN string as its only @Expose field for Gson.
 */
package com.cyvinex.mobile.models;

import com.google.gson.annotations.Expose;

public class Pin {
    @Expose
    private String pin;

    public Pin(String pin) {
        this.pin = pin;
    }
}
