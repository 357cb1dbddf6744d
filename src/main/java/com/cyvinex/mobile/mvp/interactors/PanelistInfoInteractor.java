/*
 * Declares the panelist session contract: PIN or email login reported through a LoginListener,
 * clearing stored info, and reading identity fields and the auth header value. It also covers
 * adding panelist query parameters to a Uri and submitting a link id and app for the current
 * panelist.
 */
package com.cyvinex.mobile.mvp.interactors;

import android.net.Uri;

import com.cyvinex.mobile.models.PanelistInfo;
import com.cyvinex.mobile.mvp.listener.LoginListener;

import java.util.UUID;

public interface PanelistInfoInteractor {
    void clearPanelistInfo();

    void loginViaPin(String pin, LoginListener<PanelistInfo> listener);

    void loginViaEmail(String email, LoginListener<PanelistInfo> listener);

    String getPanelistInfoJson();

    boolean isPanelistLoggedIn();

    String getAuthHeaderValue();

    String getCountry();

    String getPanel();

    String getPanelistId();

    String getPanelistInfoUrl();

    String getCaPingDataDelivery();

    void setAdvertisingId(String advertisingId);

    /**
     * The panel-login interactor calls this to decorate its login Uri before handing it out.
     */
    Uri appendPanelistQueryParameters(Uri uri);

    String getLastValidPin();

    void submitLinkId(UUID linkId, String linkApp);
}
