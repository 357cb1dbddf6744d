/*
 * Keeps the process-wide application component and the most recent widget component in an enum
 * singleton. initApplicationComponent must run before anything reads the application component or
 * builds a dependent component, because until then the field is null and would be passed on as
 * such. Each init or build call replaces the stored component, so earlier singletons are dropped
 * from this holder.
 */
package com.cyvinex.mobile.injection;

import com.cyvinex.mobile.App;
import com.cyvinex.mobile.injection.modules.ApplicationModule;
import com.cyvinex.mobile.injection.modules.WidgetModule;
import com.cyvinex.mobile.injection.subcompnents.DaggerWidgetComponent;
import com.cyvinex.mobile.injection.subcompnents.WidgetComponent;

/**
 * Holds all the injectors for the application
 */
public enum Injector {
    INSTANCE;

    private ApplicationComponent applicationComponent;
    private WidgetComponent widgetComponent;

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public WidgetComponent getWidgetComponent() {
        return widgetComponent;
    }

    /**
     * Only the application module is supplied, so all other modules take their defaults in
     * build(). Calling this again creates a new graph with new instances of every scoped object.
     */
    public ApplicationComponent initApplicationComponent(App app) {
        applicationComponent = DaggerApplicationComponent.builder()
            .applicationModule(new ApplicationModule(app.getApplicationContext()))
            .build();
        return applicationComponent;
    }

    /**
     * The widget component depends on the stored application component, so it must be built after
     * initApplicationComponent. Each call replaces the previously stored widget component.
     */
    public WidgetComponent buildWidgetComponent(WidgetModule widgetModule) {
        widgetComponent = DaggerWidgetComponent.builder()
            .applicationComponent(applicationComponent)
            .widgetModule(widgetModule)
            .build();

        return widgetComponent;
    }
}
