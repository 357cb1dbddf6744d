/*
 * Fires two independent asynchronous requests, one for app entries and one for news entries, for
 * the same panel code. The second starts without waiting for the first, so the listener can
 * receive app and news outcomes in either order. Each request turns no-content, unauthorized and
 * empty results into its own "no entries" callback, while transport or HTTP errors go to the
 * shared onConnectionFailure.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import com.cyvinex.mobile.models.WidgetApps;
import com.cyvinex.mobile.models.WidgetNews;
import com.cyvinex.mobile.mvp.interactors.WidgetEntriesInteractor;
import com.cyvinex.mobile.mvp.listener.WidgetEntriesListener;
import com.cyvinex.mobile.network.HttpCallback;
import com.cyvinex.mobile.network.WidgetApi;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Loads app and news widget entries for one panel and reports every outcome through the same
 * listener.
 */
public class WidgetEntriesInteractorImpl implements WidgetEntriesInteractor {

    private WidgetApi widgetApi;

    @Inject
    public WidgetEntriesInteractorImpl(WidgetApi widgetApi) {
        this.widgetApi = widgetApi;
    }


    @Override
    public void fetchWidgetEntries(String panelCode,
                                   WidgetEntriesListener widgetEntriesListener) {

        // Unauthorized and no-content replies mean "no app entries" here, not a failure as in
        // login.
        widgetApi.caapplist("YOUR_API_KEY", panelCode)
                .enqueue(new HttpCallback<WidgetApps>() {

                    @Override
                    public void onUnknownHttpCallError (String serverMsg) {
                        // Both requests report failures through this same method, so it can be
                        // called twice with nothing telling which request failed.
                        widgetEntriesListener.onConnectionFailure(String.valueOf(serverMsg));
                    }


                    @Override
                    public void onNoContent (WidgetApps data, Response<WidgetApps> response) {
                        widgetEntriesListener.onNoAppEntries();
                    }


                    @Override
                    public void onUnauthorized() {
                        widgetEntriesListener.onNoAppEntries();
                    }

                    @Override
                    public void onHttpCallSuccess(WidgetApps widgetEntries, Response<WidgetApps> response) {
                        // Success needs a non-null body with a non-empty app list; a 200 reply
                        // with an empty list goes to onNoAppEntries.
                        if (null != widgetEntries && null != widgetEntries.getApps() && !widgetEntries.getApps().isEmpty()) {
                            widgetEntriesListener.onAppEntriesFetchSuccess(widgetEntries);
                        } else {
                            widgetEntriesListener.onNoAppEntries();
                        }
                    }

                    @Override
                    public void onHttpCallError (int statusCode) {
                        widgetEntriesListener.onConnectionFailure(String.valueOf(statusCode));
                    }
                });


        // Uses its own key and runs in parallel with the app request.
        widgetApi.canews("YOUR_NEWS_API_KEY", panelCode)
                .enqueue(new HttpCallback<WidgetNews>() {

                    @Override
                    public void onUnknownHttpCallError (String serverMsg) {
                        widgetEntriesListener.onConnectionFailure(String.valueOf(serverMsg));
                    }


                    @Override
                    public void onNoContent (WidgetNews data, Response<WidgetNews> response) {
                        widgetEntriesListener.onNoNewsEntries();
                    }


                    @Override
                    public void onUnauthorized() {
                        widgetEntriesListener.onNoNewsEntries();
                    }

                    @Override
                    public void onHttpCallSuccess(WidgetNews widgetEntries, Response<WidgetNews> response) {
                        // Same rule as for apps: a null body, a null list or an empty list counts
                        // as no news entries.
                        if  (null != widgetEntries && null != widgetEntries.getNews() && !widgetEntries.getNews().isEmpty()) {
                            widgetEntriesListener.onNewsEntriesFetchSuccess(widgetEntries);
                        } else {
                            widgetEntriesListener.onNoNewsEntries();
                        }
                    }

                    @Override
                    public void onHttpCallError (int statusCode) {
                        // The status code is passed as text, for example 500 becomes "500".
                        widgetEntriesListener.onConnectionFailure(String.valueOf(statusCode));
                    }
                });
    }
}
