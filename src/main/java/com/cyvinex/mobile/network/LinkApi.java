/*
 * Retrofit interface for linking a panelist, requesting a push send and announcing keep-alives.
 * Each call carries the API key in an x-api-key header. The link call uses the /integration
 * prefix, while the push call uses /prod.
 */
package com.cyvinex.mobile.network;

import com.cyvinex.mobile.models.KeepAlive;
import com.cyvinex.mobile.models.PanelistInfo;
import com.cyvinex.mobile.models.SendPushBody;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface LinkApi {
    @PUT("/integration/calinkpanelist")
    Call<PanelistInfo> calinkpanelist(@Header("x-api-key") String api_key, @Body PanelistInfo panelistInfo);

    @PUT("/prod/casendpush")
    Call<ResponseBody> casendpush(@Header("x-api-key") String api_key, @Body SendPushBody body);

    @POST
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> announceKeepAlive(@Url String url, @Body KeepAlive keepAlive, @Header("x-api-key") String api_key);
}
