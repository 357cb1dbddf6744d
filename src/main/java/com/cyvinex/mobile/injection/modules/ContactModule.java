/*
 * Binds the PIN-free contact screen graph for one activity: the view passed to the constructor is
 * handed out as ContactView, while the injected GfKContactInteractorImpl and ContactPresenterImpl
 * are exposed under their interface types. Every binding carries @PerActivityScope, so a component
 * of that scope reuses one instance of each.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.injection.scope.PerActivityScope;
import com.cyvinex.mobile.mvp.interactors.GfKContactInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.GfKContactInteractorImpl;
import com.cyvinex.mobile.mvp.presenters.ContactPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.ContactPresenterImpl;
import com.cyvinex.mobile.mvp.views.ContactView;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactModule {

    /**
     * Set only by the constructor; a null view passed there makes provideContactView fail later.
     */
    private ContactView contactView;

    public ContactModule(ContactView contactView){
        this.contactView = contactView;
    }

    @PerActivityScope
    @Provides
    public ContactView provideContactView() {
        return contactView;
    }

    @PerActivityScope
    @Provides
    public GfKContactInteractor ContactInteractor(GfKContactInteractorImpl interactor) {
        return interactor;
    }

    @PerActivityScope
    @Provides
    public ContactPresenter providePresenter(ContactPresenterImpl presenter) {
        return presenter;
    }
}
