/*
 * Gson model of one widget app, with a package name, an icon file name and a display name. It also
 * keeps a local icon path that has no Gson annotations, starts as "" and changes only through
 * setLocalAppIconPath.
 */
package com.cyvinex.mobile.models.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;

public class App implements Serializable {

    @SerializedName("packageName")
    @Expose
    public String packageName;

    @SerializedName("appIcon")
    @Expose
    public String appIcon;

    @SerializedName("friendlyName")
    @Expose
    public String friendlyName;

    private String localAppIconPath = "";

    public String getPackageName() {
        return packageName;
    }

    public String getAppIconFileName() {
        return appIcon;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getLocalAppIconPath(){
        return localAppIconPath;
    }

    public void setLocalAppIconPath(String iconPath){
        localAppIconPath = iconPath;
    }

    /**
     * An empty path returns false without touching the file system; otherwise the path must name
     * an existing file that is not a directory.
     */
    public boolean hasLocalAppIconPath(){
        if(localAppIconPath.isEmpty())
            return false;
        File checker = new File(localAppIconPath);
        return checker.exists() && !checker.isDirectory();
    }
}
