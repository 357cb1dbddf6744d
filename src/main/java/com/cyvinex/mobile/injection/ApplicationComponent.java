/*
 * Declares the application-wide Dagger graph, assembled from the six listed modules. The
 * application scope makes each scoped binding a single instance per built component. It extends
 * two other component interfaces, so their accessors are served from this same graph. The inject
 * methods fill members of the app and of the push-registration task, and the accessors expose
 * context, resources, preferences and LinkApi to dependent components.
 */
package com.cyvinex.mobile.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.cyvinex.mobile.App;
import com.cyvinex.mobile.injection.modules.ApplicationModule;
import com.cyvinex.mobile.injection.modules.AwsModule;
import com.cyvinex.mobile.injection.modules.GsonConverterModule;
import com.cyvinex.mobile.injection.modules.HostModule;
import com.cyvinex.mobile.injection.modules.LinkApiModule;
import com.cyvinex.mobile.injection.modules.NetworkModule;
import com.cyvinex.mobile.injection.scope.ApplicationScope;
import com.cyvinex.mobile.injection.subcompnents.AwsComponent;
import com.cyvinex.mobile.injection.subcompnents.BaseApiComponent;
import com.cyvinex.mobile.network.LinkApi;
import com.cyvinex.mobile.tasks.RegisterPushNotificationsTask;

import dagger.Component;

@ApplicationScope
@Component(modules = {ApplicationModule.class, LinkApiModule.class,
        AwsModule.class, HostModule.class, GsonConverterModule.class, NetworkModule.class})
public interface ApplicationComponent extends AwsComponent, BaseApiComponent {

    void inject(App app);
    void inject(RegisterPushNotificationsTask target);

    // Exposed explicitly so that components built on top of this one, such as the widget, LinkId
    // and sync adapter components, can draw these bindings.
    Context applicationContext();
    Resources applicationResources();
    SharedPreferences sharedPreferences();

    LinkApi linkApi();
}
