package com.cyvinex.mobile.injection.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.cyvinex.mobile.injection.scope.ApplicationScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application context, its resources and the app's shared preferences file.
 */
@Module
public class ApplicationModule {

    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @ApplicationScope
    @Provides
    public Context provideContext() {
        return context;
    }

    @ApplicationScope
    @Provides
    public Resources provideResources() {
        return context.getResources();
    }

    /**
     * The file named after the package, the one TranslatedActivity and LinkIdService read.
     */
    @ApplicationScope
    @Provides
    public SharedPreferences provideSharedPreferences() {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
