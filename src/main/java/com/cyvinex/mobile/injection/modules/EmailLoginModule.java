/*
 * Binds the email login screen for one activity: the constructor's view is returned as
 * EmailLoginView, FlavouredPanelistInfoInteractorImpl is exposed as PanelistInfoInteractor, and
 * EmailLoginPresenterImpl as EmailLoginPresenter. All three bindings are @PerActivityScope, so one
 * instance of each is shared within that scope.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.injection.scope.PerActivityScope;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;
import com.cyvinex.mobile.mvp.presenters.EmailLoginPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.EmailLoginPresenterImpl;
import com.cyvinex.mobile.mvp.views.EmailLoginView;

import dagger.Module;
import dagger.Provides;

@Module
public class EmailLoginModule {

    /**
     * Only the constructor sets it; providePinRetrievalView returns it as is.
     */
    private EmailLoginView emailLoginView;

    public EmailLoginModule(EmailLoginView emailLoginView){
        this.emailLoginView = emailLoginView;
    }

    @PerActivityScope
    @Provides
    public EmailLoginView providePinRetrievalView() {
        return emailLoginView;
    }

    @PerActivityScope
    @Provides
    public PanelistInfoInteractor PanelistInfoInteractor(FlavouredPanelistInfoInteractorImpl interactor) {
        return interactor;
    }

    @PerActivityScope
    @Provides
    public EmailLoginPresenter providePresenter(EmailLoginPresenterImpl presenter) {
        return presenter;
    }
}
