/*
 * Retrofit interface that fetches a panel's widget app list and news, sending the API key header
 * and the panel as a query parameter.
 */
package com.cyvinex.mobile.network;

import com.cyvinex.mobile.models.WidgetApps;
import com.cyvinex.mobile.models.WidgetNews;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface WidgetApi {
    @GET("/prod/caapplist")
    Call<WidgetApps> caapplist(@Header("x-api-key") String api_key, @Query("panel") String panel);

    /**
     * Unlike caapplist, this path uses the /integration prefix.
     */
    @GET("/integration/canews")
    Call<WidgetNews> canews(@Header("x-api-key") String api_key, @Query("panel") String panel);
}
