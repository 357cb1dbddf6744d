/*
 * Retrofit interface for panelist authentication. A PUT sends a Pin with an x-api-key header to
 * validate it, and a GET looks up a pin by email; both return PanelistInfo.
 */
package com.cyvinex.mobile.network;

import com.cyvinex.mobile.models.PanelistInfo;
import com.cyvinex.mobile.models.Pin;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface AuthenticationApi {
    @PUT("/prod/cavalidatepanelist")
    Call<PanelistInfo> auth(@Header("x-api-key") String api_key, @Body Pin pin);

    /**
     * Unlike auth, this request sends no x-api-key header.
     */
    @GET("/prod/caretrievepin")
    Call<PanelistInfo> caretrievepin(@Query("email") String email);
}
