/*
 * Declares the same three accessors as ApiComponent: the authentication API, the widget API and
 * Gson.
 */
package com.cyvinex.mobile.injection.subcompnents;

import com.cyvinex.mobile.network.AuthenticationApi;
import com.cyvinex.mobile.network.WidgetApi;
import com.google.gson.Gson;

public interface BaseApiComponent {
    AuthenticationApi authenticationApi();
    WidgetApi widgetApi();
    Gson gson();
}
