/*
 * Wires the website screen. The WebsiteView given to the constructor is exposed as is. Interactor
 * interfaces for websites, contact, panel login and panelist info are bound to their
 * implementations, and WebsitePresenterImpl is bound as WebsitePresenter. Each method returns its
 * injected argument unchanged, so the implementations' own constructors decide their dependencies.
 * Every binding is PerActivityScope, so within one component the presenter and any other class
 * injecting these interfaces share the same instances.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.injection.scope.PerActivityScope;
import com.cyvinex.mobile.mvp.interactors.GfKContactInteractor;
import com.cyvinex.mobile.mvp.interactors.GfKPanelLoginInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.WebsitesInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.GfKContactInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.GfKPanelLoginInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.WebsiteInteractorImpl;
import com.cyvinex.mobile.mvp.presenters.WebsitePresenter;
import com.cyvinex.mobile.mvp.presenters.impl.WebsitePresenterImpl;
import com.cyvinex.mobile.mvp.views.WebsiteView;

import dagger.Module;
import dagger.Provides;

@Module
public class WebsiteModule {

    /**
     * Held only to return from provideWebsiteView; it must be supplied before the component is
     * built, since the component cannot create a view itself.
     */
    private WebsiteView websiteView;

    public WebsiteModule(WebsiteView websiteView) {
        this.websiteView = websiteView;
    }

    @PerActivityScope
    @Provides
    public WebsiteView provideWebsiteView(){
        return websiteView;
    }

    @PerActivityScope
    @Provides
    public WebsitesInteractor WebsiteInteractor(WebsiteInteractorImpl websitesInteractor){
        return websitesInteractor;
    }

    @PerActivityScope
    @Provides
    public GfKContactInteractor provideGfKContactInteractor(GfKContactInteractorImpl gfKContactInteractor){
        return  gfKContactInteractor;
    }

    @PerActivityScope
    @Provides
    public GfKPanelLoginInteractor provideGfKPanelLoginInteractor(GfKPanelLoginInteractorImpl gfKPanelLoginInteractor){
        return  gfKPanelLoginInteractor;
    }

    @PerActivityScope
    @Provides
    public PanelistInfoInteractor providePanelistInfoInteractor(FlavouredPanelistInfoInteractorImpl panelistInfoInteractor) {
        return panelistInfoInteractor;
    }

    @PerActivityScope
    @Provides
    public WebsitePresenter providePresenter(WebsitePresenterImpl presenter){
        return presenter;
    }
}
