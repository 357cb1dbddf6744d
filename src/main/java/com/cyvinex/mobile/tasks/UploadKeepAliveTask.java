/*
 * Uploads one KeepAlive to the endpoint stored by PanelistInfoInteractor, then reports the outcome
 * to KeepAliveInteractor. `doInBackground` runs on a worker thread and returns a Retrofit
 * response: either the server's reply or a locally built 400 error carrying a small JSON message.
 * Local errors are built when the endpoint is empty, when the keep-alive is null or when the call
 * throws an IOException. `onPostExecute` runs on the UI thread and turns that response into
 * `onUploadSuccess` or `onUploadFailure`. The keep-alive is saved in a field so the failure
 * callback can hand it back.
 */
package com.cyvinex.mobile.tasks;

import android.os.AsyncTask;

import com.cyvinex.mobile.models.KeepAlive;
import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.network.LinkApi;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class UploadKeepAliveTask extends AsyncTask<KeepAlive, KeepAliveInteractor, Response<ResponseBody>> {
    private LinkApi connectorApiService;
    private PanelistInfoInteractor panelistInfoInteractor;
    private KeepAlive keepAliveToUpload;

    private KeepAliveInteractor keepAliveInteractor;

    public UploadKeepAliveTask(KeepAliveInteractor keepAliveInteractor, LinkApi connectorApiService, PanelistInfoInteractor panelistInfoInteractor) {
        this.keepAliveInteractor = keepAliveInteractor;
        this.connectorApiService = connectorApiService;
        this.panelistInfoInteractor = panelistInfoInteractor;
    }

    @Override
    protected Response<ResponseBody> doInBackground(KeepAlive... keepAlives) {
        // Only the first argument is used; running the task with no arguments throws here.
        keepAliveToUpload = keepAlives[0];

        String endpoint = panelistInfoInteractor.getCaPingDataDelivery();

        // The endpoint is checked before the keep-alive, so a null keep-alive with no endpoint
        // reports the endpoint error.
        if (endpoint.isEmpty()) {
            return Response.error(400, ResponseBody.create(MediaType.parse("application/json"), "{\"error\": \"keepalive endpoint not set\"}"));
        }

        if (keepAliveToUpload == null) {
            return Response.error(400, ResponseBody.create(MediaType.parse("application/json"), "{\"error\": \"keepalive is null\"}"));
        }

        String authValue = panelistInfoInteractor.getAuthHeaderValue();

        // The auth header value is read at send time and passed to the API call with the endpoint
        // and body.
        Call<ResponseBody> call = connectorApiService.announceKeepAlive(endpoint, keepAliveToUpload, authValue);

        try {
            return call.execute();
        } catch (IOException e) {
            // A network IOException becomes the same 400 shape as the local checks, so
            // `onPostExecute` handles every failure through `errorBody`.
            return Response.error(400, ResponseBody.create(MediaType.parse("application/json"), "{\"error\": \"unknown error\"}"));
        }
    }

    @Override
    protected void onPostExecute(Response<ResponseBody> response) {
        // Any 2xx code counts as success; only an error response carries the error body read
        // below.
        if (!response.isSuccessful()) {
            // If reading the error body fails, an empty string is passed on instead of the
            // message.
            String errorBody = "";

            try {
                errorBody = response.errorBody().string();
            } catch (IOException ignored) { }

            keepAliveInteractor.onUploadFailure(keepAliveToUpload, errorBody);
        } else {
            keepAliveInteractor.onUploadSuccess();
        }
    }
}
