/*
 * Binds the PIN login screen for one activity: the constructor's view is returned as PinLoginView,
 * FlavouredPanelistInfoInteractorImpl as PanelistInfoInteractor and PinLoginPresenterImpl as
 * PinLoginPresenter. Each binding is @PerActivityScope, so one instance of each is shared within
 * that scope.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.injection.scope.PerActivityScope;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;
import com.cyvinex.mobile.mvp.presenters.PinLoginPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.PinLoginPresenterImpl;
import com.cyvinex.mobile.mvp.views.PinLoginView;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    /**
     * Assigned only in the constructor; a null value here makes the view lookup throw later.
     */
    private PinLoginView loginView;

    public LoginModule(PinLoginView loginView){
        this.loginView = loginView;
    }


    @PerActivityScope
    @Provides
    public PinLoginView provideLoginView() {
        return loginView;
    }

    @PerActivityScope
    @Provides
    public PanelistInfoInteractor providePanelistInfoInteractor(FlavouredPanelistInfoInteractorImpl interactor) {
        return interactor;
    }

    @PerActivityScope
    @Provides
    public PinLoginPresenter providePresenter(PinLoginPresenterImpl presenter) {
        return presenter;
    }
}
