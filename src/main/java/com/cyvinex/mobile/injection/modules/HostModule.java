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
        return "https://link-api.example";
    }
}
