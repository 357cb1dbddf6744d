/*
 * Turns Retrofit's two callbacks into finer outcomes. A successful 204 goes to onNoContent and
 * other successes go to onHttpCallSuccess. A 401 goes to onUnauthorized and other codes from 400
 * to 599 go to onHttpCallError. Remaining failures, including transport errors, reach
 * onUnknownHttpCallError with a message. Subclasses implement the five abstract hooks.
 */
package com.cyvinex.mobile.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class HttpCallback<RESPONSE> implements Callback<RESPONSE> {
    @Override
    public void onResponse(Call<RESPONSE> call, Response<RESPONSE> response) {
        if (response.isSuccessful()) {
            // Example: a 200 goes to onHttpCallSuccess, while a 204 goes to onNoContent, where
            // Retrofit leaves the body null.
            if (response.code() == 204) {
                onNoContent(response.body(), response);
            } else {
                onHttpCallSuccess(response.body(), response);
            }
        } else {
            failure(response.errorBody(), response.code());
        }
    }

    @Override
    public void onFailure(Call<RESPONSE> call, Throwable throwable) {
        // Guards a null throwable; getMessage itself may still return null.
        final String message = (throwable != null)
                ? throwable.getMessage()
                : "not determinable HTTP error";

        onUnknownHttpCallError(message);
    }

    private void failure(ResponseBody errorBody, int httpCode) {
        // 401 is tested before the 400–599 range, or it would be routed to onHttpCallError.
        if (httpCode == 401) {
            onUnauthorized();
        }
        else if (httpCode >= 400 && httpCode < 600) {
            onHttpCallError(httpCode);
        } else {
            String message;
            try {
                message = errorBody.string();
            } catch (IOException e) {
                Log.d("Exception: ", e.getLocalizedMessage(), e);
                message = "not determinable HTTP error";
            }
            onUnknownHttpCallError(message);
        }
    }

    public abstract void onNoContent(
            final RESPONSE response, final Response<RESPONSE> httpResponse
    );

    public abstract void onHttpCallSuccess(
            final RESPONSE responseBody, final Response<RESPONSE> httpResponse
    );

    public abstract void onUnknownHttpCallError(final String message);

    public abstract void onHttpCallError(int httpCode);

    public abstract void onUnauthorized();
}
