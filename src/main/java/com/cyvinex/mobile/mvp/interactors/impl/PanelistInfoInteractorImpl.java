/*
 * Logs a panelist in by PIN or by email through the authentication API and keeps the returned
 * panelist record as JSON in shared preferences, from which every getter reads. Both logins share
 * one callback built by getCallback: on success it stores the record and then notifies the
 * listener, and on an unauthorized reply it removes the deep-link PIN and the stored record. Other
 * outcomes reach the listener as connection failures carrying a code or message. Reads go through
 * getPanelistInfo, which parses the JSON on each call and adds the advertising id kept under its
 * own key, so setAdvertisingId and login can happen in either order.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.cyvinex.mobile.models.PanelistInfo;
import com.cyvinex.mobile.models.Pin;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.listener.LoginListener;
import com.cyvinex.mobile.network.AuthenticationApi;
import com.cyvinex.mobile.network.HttpCallback;
import com.google.gson.Gson;

import java.util.Locale;

import retrofit2.Response;

public abstract class PanelistInfoInteractorImpl implements PanelistInfoInteractor {

    protected AuthenticationApi authenticationApi;
    /**
     * Holds the keys "panelistInfo" (record JSON), "panelistInfo_adId" (advertising id) and
     * "pinFromDeepLink", which this class writes or removes.
     */
    protected final SharedPreferences sharedPreferences;
    protected final Gson gson;
    /**
     * Used only to read the device locale in appendPanelistQueryParameters.
     */
    protected Resources resources;

    public PanelistInfoInteractorImpl(AuthenticationApi loginApi, Resources resources, SharedPreferences sharedPreferences, Gson gson) {
        this.authenticationApi = loginApi;
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
        this.resources = resources;
    }

    @Override
    public void loginViaPin(String pin, LoginListener<PanelistInfo> loginListener) {
        // All whitespace is stripped before sending, so "12 34 56" is sent as "123456"; the call
        // is asynchronous and the listener hears back through getCallback.
        authenticationApi
                .auth("YOUR_API_KEY", new Pin(pin.replaceAll("\\s+","")))
                .enqueue(getCallback(loginListener));
    }


    @Override
    public void loginViaEmail(String eMail, LoginListener<PanelistInfo> loginListener) {
        // Whitespace is stripped from the address as well, and the same callback handles the
        // reply, so a PanelistInfo returned here is stored just like after a PIN login.
        authenticationApi
                .caretrievepin(eMail.replaceAll("\\s+",""))
                .enqueue(getCallback(loginListener));
    }


    /**
     * Maps each HttpCallback outcome onto the LoginListener; only the success path writes to
     * preferences.
     */
    private HttpCallback<PanelistInfo> getCallback(LoginListener<PanelistInfo> loginListener) {
        return new HttpCallback<PanelistInfo>() {

            @Override
            public void  onUnknownHttpCallError(String serverMsg) {
                // String.valueOf turns a null server message into the text "null" rather than
                // passing null on.
                loginListener.onConnectionFailure(String.valueOf(serverMsg));
            }


            @Override
            public void onNoContent (PanelistInfo data, Response<PanelistInfo> response) {
                // A no-content reply counts as a failure and is reported with its status code as
                // text, for example 204 becomes "204"; nothing is stored.
                loginListener.onConnectionFailure(String.valueOf(response.code()));
            }

            @Override
            public void onUnauthorized() {
                // Both clears run before the listener is told, so code reacting to onUnauthorized
                // already sees isPanelistLoggedIn() return false.
                clearPinFromDeepLink();
                clearPanelistInfo();
                loginListener.onUnauthorized();
            }

            @Override
            public void onHttpCallSuccess(PanelistInfo data, Response<PanelistInfo> response) {
                // The record is stored before onLoginSuccess, so getters called from the listener
                // return the new values.
                updatePrefs(data);
                loginListener.onLoginSuccess(data);
            }

            @Override
            public void onHttpCallError(int statusCode) {
                loginListener.onConnectionFailure(String.valueOf(statusCode));
            }
        };
    }


    private void clearPinFromDeepLink(){
        sharedPreferences
                .edit()
                .remove("pinFromDeepLink")
                .apply();
    }


    @Override
    public String getLastValidPin() {

        PanelistInfo panelistInfo = getPanelistInfo();
        // Returns "" when no record is stored or its PIN is empty.
        if (panelistInfo != null && panelistInfo.getPin().isEmpty() == false) {
            return panelistInfo.getPin();
        }
        return "";
    }

    @Override
    public String getPanelistId() {
        // Returns "" only when no record is stored; otherwise the stored id is returned unchecked.
        PanelistInfo panelistInfo = getPanelistInfo();
        if (null == panelistInfo) {
            return "";
        }
        return panelistInfo.getPanelistid();
    }

    @Override
    public String getPanel() {

        PanelistInfo panelistInfo = getPanelistInfo();
        if (panelistInfo != null && panelistInfo.getPanel().isEmpty() == false) {
            return panelistInfo.getPanel();
        }
        return "";
    }

    @Override
    public String getCountry() {
        PanelistInfo panelistInfo = getPanelistInfo();
        if (null == panelistInfo) {
            return "";
        }
        return panelistInfo.getCountry();
    }


    @Override
    public String getPanelistInfoJson() {
        // The empty default is what getPanelistInfo treats as "no panelist stored".
        return sharedPreferences.getString("panelistInfo", "");
    }

    @Override
    public String getPanelistInfoUrl() {
        PanelistInfo panelistInfo = getPanelistInfo();
        if (null != panelistInfo && panelistInfo.getPanelistInfoUrl().isEmpty() == false) {
            return panelistInfo.getPanelistInfoUrl();
        }
        return "";
    }

    @Override
    public String getCaPingDataDelivery() {
        PanelistInfo panelistInfo = getPanelistInfo();
        if (null != panelistInfo && panelistInfo.getCaPingDataDelivery().isEmpty() == false) {
            return panelistInfo.getCaPingDataDelivery();
        }
        return "";
    }

    @Override
    public String getAuthHeaderValue() {
        PanelistInfo panelistInfo = getPanelistInfo();
        if (null != panelistInfo && panelistInfo.getAuthHeaderValue().isEmpty() == false) {
            return panelistInfo.getAuthHeaderValue();
        }
        return "";
    }


    @Override
    public void clearPanelistInfo() {
        // Only the record is removed; the advertising id under its own key stays and is attached
        // again after the next login.
        sharedPreferences.edit().remove("panelistInfo").apply();
    }


    @Override
    public android.net.Uri appendPanelistQueryParameters(android.net.Uri uri) {
        Locale userLocale = null;
        // From API 24 the first configured locale that the app's assets support is chosen; older
        // versions use the single configuration locale.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            userLocale = resources.getConfiguration().getLocales().getFirstMatch(resources.getAssets().getLocales());
        } else {
            userLocale = resources.getConfiguration().locale;
        }

        // The panelist id is sent under three names, and each getter reparses the stored JSON.
        // With no record, every panelist parameter is still added with an empty value. For a
        // German-Germany locale, country is "DE" and language is "de_DE".
        return  uri.buildUpon()
                .appendQueryParameter("panelistId", getPanelistId())
                .appendQueryParameter("tid", getPanelistId())
                .appendQueryParameter("hhid", getPanelistId())
                .appendQueryParameter("panel", getPanel())
                .appendQueryParameter("pin", getLastValidPin())
                .appendQueryParameter("adid", getPanelistInfo() != null ? getPanelistInfo().adid : "")
                .appendQueryParameter("country", userLocale != null ? userLocale.getCountry() : "")
                .appendQueryParameter("language", userLocale != null ? userLocale.toString() : "")
                .build();
    }


    @Override
    public boolean isPanelistLoggedIn() {
        // Logged in means a record is stored and its panelist id is non-empty.
        return !getPanelistId().isEmpty();
    }


    @Override
    public void setAdvertisingId(String advertisingId) {
        // Kept apart from the record JSON so that updatePrefs replacing the record on login does
        // not erase it.
        sharedPreferences
                .edit()
                .putString("panelistInfo_adId", advertisingId)
                .apply();
    }



    /**
     * The whole record is serialized with Gson and replaces any previous one.
     */
    private void updatePrefs(PanelistInfo panelistInfo) {
        sharedPreferences
                .edit()
                .putString("panelistInfo", gson.toJson(panelistInfo))
                .apply();
    }


    /**
     * Returns null when nothing is stored; otherwise a fresh object on each call, so changes to it
     * are not saved back.
     */
    protected PanelistInfo getPanelistInfo() {
        String panelistInfoJson = getPanelistInfoJson();
        if (panelistInfoJson.isEmpty()) {
            return null;
        } else {
            PanelistInfo info = gson.fromJson(panelistInfoJson, PanelistInfo.class);
            // The advertising id is stored separately from the panelist info JSON
            info.adid = sharedPreferences.getString("panelistInfo_adId", "");
            return info;
        }
    }
}
