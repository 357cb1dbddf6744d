/*
 * Gson model of a panel name and its list of widget apps. It is Serializable, so a whole instance
 * can be passed as one Java-serialized object.
 */
package com.cyvinex.mobile.models;

import com.cyvinex.mobile.models.widget.App;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WidgetApps implements Serializable {

    @SerializedName("panel")
    @Expose
    public String panel;

    @SerializedName("app")
    @Expose
    public List<App> app = new ArrayList<>();

    public String getPanel() {
        return panel;
    }

    public List<App> getApps() {
        return app;
    }

    /**
     * A null list, for example one left by an explicit JSON null, counts as empty.
     */
    public boolean isEmpty() {
        return app == null || app.isEmpty();
    }

}
