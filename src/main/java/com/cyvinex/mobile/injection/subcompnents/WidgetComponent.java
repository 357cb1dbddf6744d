/*
 * Contract implemented by DaggerWidgetComponent, whose inject gives a WidgetProvider its
 * interactors and entries fetcher from WidgetModule and ApplicationComponent.
 */
package com.cyvinex.mobile.injection.subcompnents;

import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.WidgetModule;
import com.cyvinex.mobile.injection.scope.PerActivityScope;
import com.cyvinex.mobile.widget.WidgetProvider;

import dagger.Component;

@PerActivityScope
@Component(dependencies = ApplicationComponent.class,
            modules = WidgetModule.class)
public interface WidgetComponent {
    void inject(WidgetProvider widgetProvider);
}
