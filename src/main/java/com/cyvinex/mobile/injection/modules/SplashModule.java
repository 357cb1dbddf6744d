/*
 * Supplies the splash screen's view and presenter. The SplashView given to the constructor is
 * handed out as is, and SplashPresenterImpl is exposed as SplashPresenter, both under
 * PerActivityScope.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.injection.scope.PerActivityScope;
import com.cyvinex.mobile.mvp.presenters.SplashPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.SplashPresenterImpl;
import com.cyvinex.mobile.mvp.views.SplashView;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

    /**
     * Set once by the constructor, so the module must be built with the view before the component
     * is created.
     */
    private SplashView splashView;

    public SplashModule(SplashView splashView) {
        this.splashView = splashView;
    }

    @PerActivityScope
    @Provides
    public SplashView provideSplashView(){
        return splashView;
    }

    @PerActivityScope
    @Provides
    public SplashPresenter providePresenter(SplashPresenterImpl presenter){
        return  presenter;
    }
}
