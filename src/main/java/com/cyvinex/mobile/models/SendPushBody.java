/*
 * Holds endpoint, panel and pin, set only through the constructor; Gson reads them as @Expose
 * fields under their Java names.
 */
package com.cyvinex.mobile.models;

import com.google.gson.annotations.Expose;

public class SendPushBody {
    @Expose
    private String endpoint;
    @Expose
    private String panel;
    @Expose
    private String pin;

    public SendPushBody(String endpoint, String panel, String pin) {
        this.endpoint = endpoint;
        this.panel = panel;
        this.pin = pin;
    }
}
