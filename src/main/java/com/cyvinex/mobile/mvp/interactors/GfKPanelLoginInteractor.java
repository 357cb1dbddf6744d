/*
 * Declares the panel-login entry point: whether one exists, its title, and the Uri to open.
 */
package com.cyvinex.mobile.mvp.interactors;

import android.net.Uri;

public interface GfKPanelLoginInteractor {

    boolean isAvailable();

    String getTitle();

    Uri getUri();
}
