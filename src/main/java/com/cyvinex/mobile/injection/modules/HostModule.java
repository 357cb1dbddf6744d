package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.injection.scope.ApplicationScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class HostModule {

    @ApplicationScope
    @Provides
    @Named("Aws_Api_Host")
    public String provideLinkApiUrl() {
        // The system property cyvinex.api.url points the app at another backend, e.g. a local one.
        return System.getProperty("cyvinex.api.url", "https://link-api.example");
    }
}
