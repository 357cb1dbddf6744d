/*
 * Per-activity-scoped component that fills a WebsiteActivity from ApplicationComponent plus
 * WebsiteModule; one component instance holds one copy of each scoped binding.
 */
package com.cyvinex.mobile.injection.subcompnents;

import com.cyvinex.mobile.activities.WebsiteActivity;
import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.WebsiteModule;
import com.cyvinex.mobile.injection.scope.PerActivityScope;

import dagger.Component;

@PerActivityScope
@Component(dependencies = ApplicationComponent.class,
            modules = WebsiteModule.class)
public interface WebsiteComponent {
    void inject(WebsiteActivity websiteActivity);
}
