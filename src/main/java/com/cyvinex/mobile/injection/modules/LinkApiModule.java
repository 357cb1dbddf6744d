/*
 * Builds the LinkApi client by having the injected Retrofit create an implementation of the
 * LinkApi interface, once per application scope.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.injection.scope.ApplicationScope;
import com.cyvinex.mobile.network.LinkApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class LinkApiModule {

  @ApplicationScope
  @Provides
  public LinkApi provideLinkApi(Retrofit retrofit) {
    return retrofit.create(LinkApi.class);
  }
}
