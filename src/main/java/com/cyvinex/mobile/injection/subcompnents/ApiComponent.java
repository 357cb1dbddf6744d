/*
 * Declares accessors that hand out the authentication and widget network APIs and a shared Gson
 * instance.
 */
package com.cyvinex.mobile.injection.subcompnents;

import com.cyvinex.mobile.network.AuthenticationApi;
import com.cyvinex.mobile.network.WidgetApi;
import com.google.gson.Gson;

public interface ApiComponent {

    AuthenticationApi authenticationApi();
    WidgetApi widgetApi();
    Gson gson();

}
