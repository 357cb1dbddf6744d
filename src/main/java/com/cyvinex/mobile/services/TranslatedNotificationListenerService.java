/*
 * Base Firebase messaging service that fills its preferences, panelist interactor, AWS mobile
 * client and analytics event client in onCreate. They come from a notification component built on
 * the application component, for NotificationListenerService to use. It also serves translated
 * resources, so strings the subclass loads follow the translation file named in preferences.
 */
package com.cyvinex.mobile.services;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.injection.Injector;
import com.cyvinex.mobile.injection.modules.NotificationsModule;
import com.cyvinex.mobile.injection.subcompnents.DaggerNotificationComponent;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.translator.ResourcesTranslator;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import javax.inject.Inject;

public class TranslatedNotificationListenerService extends FirebaseMessagingService {

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    PanelistInfoInteractor panelistInfoInteractor;

    @Inject
    AWSMobileClient awsMobileClient;

    @Inject
    EventClient awsAnalyticsEventClient;

    /**
     * Built lazily by getResources and kept once it loads; stays null for as long as loading
     * fails.
     */
    private ResourcesTranslator resourcesTranslator;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens here, so the injected fields are null until onCreate has run;
        // getResources reads sharedPreferences outside its try block, so it relies on this order.
        DaggerNotificationComponent.builder()
                .applicationComponent(Injector.INSTANCE.getApplicationComponent())
                .notificationsModule(new NotificationsModule())
                .build()
                .inject(this);

    }

    //e.g. call when token changed
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    @Override
    public Resources getResources() {
        if (resourcesTranslator == null) {
            String translationFilePath = sharedPreferences.getString("translationFilePath", "");
            try {
                resourcesTranslator = new ResourcesTranslator(super.getResources(), translationFilePath);
            }catch (JsonIOException | JsonSyntaxException | NullPointerException | IOException e){
                // Fall back to the untranslated resources; retried on the next call
                return super.getResources();
            }

        }
        // From now on the ResourcesTranslator is returned in place of the base Resources it wraps.
        return resourcesTranslator;
    }
}
