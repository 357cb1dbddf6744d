/*
 * Binds PanelistInfoInteractor to FlavouredPanelistInfoInteractorImpl by returning the injected
 * implementation unchanged. Having no scope annotation, whether instances are reused rests on the
 * implementation's own scoping.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationsModule {

  @Provides
  public PanelistInfoInteractor providePanelistInfoInteractor(FlavouredPanelistInfoInteractorImpl panelistInfoInteractor) {
    return panelistInfoInteractor;
  }
}
