/*
 * Exposes FlavouredPanelistInfoInteractorImpl as PanelistInfoInteractor, one instance per activity
 * scope, with no view or presenter bindings.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.injection.scope.PerActivityScope;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class LinkIdModule {

    @PerActivityScope
    @Provides
    public PanelistInfoInteractor providePanelistInfoInteractor(FlavouredPanelistInfoInteractorImpl interactor) {
        return interactor;
    }
}
