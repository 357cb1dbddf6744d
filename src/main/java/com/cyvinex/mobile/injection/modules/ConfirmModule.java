/*
 * Supplies the consent screen's graph with the BaseView passed in at construction and binds
 * ConfirmPresenter to ConfirmPresenterImpl, so injecting the interface yields the implementation;
 * both bindings are under PerActivityScope.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.injection.scope.PerActivityScope;
import com.cyvinex.mobile.mvp.presenters.ConfirmPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.ConfirmPresenterImpl;
import com.cyvinex.mobile.mvp.views.BaseView;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the consent screen's view and presenter.
 */
@Module
public class ConfirmModule {

    private BaseView confirmView;

    public ConfirmModule(BaseView confirmView) {
        this.confirmView = confirmView;
    }

    @PerActivityScope
    @Provides
    public BaseView provideConfirmView() {
        return confirmView;
    }

    @PerActivityScope
    @Provides
    public ConfirmPresenter providePresenter(ConfirmPresenterImpl presenter) {
        // The implementation arrives already built by injection and is returned unchanged.
        return presenter;
    }
}
