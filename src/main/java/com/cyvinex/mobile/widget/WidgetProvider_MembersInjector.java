/*
 * Fills the three injected fields of a WidgetProvider from providers supplied at creation.
 * injectMembers asks each provider for a value at the moment of injection, in the order entries
 * interactor, panelist info, fetcher. The static setters each write a single field directly. They
 * can do so because the fields are package-private and this class shares their package.
 */
package com.cyvinex.mobile.widget;

import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.WidgetEntriesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProvider_MembersInjector implements MembersInjector<WidgetProvider> {

    /**
     * Providers are kept rather than values, so values are requested on each injectMembers call,
     * not once at construction.
     */
    private final Provider<WidgetEntriesInteractor> widgetEntriesInteractorProvider;
    private final Provider<PanelistInfoInteractor> panelistInfoInteractorProvider;
    private final Provider<WidgetEntriesFetcher> widgetEntriesFetcherProvider;

    public WidgetProvider_MembersInjector(
            Provider<WidgetEntriesInteractor> widgetEntriesInteractorProvider,
            Provider<PanelistInfoInteractor> panelistInfoInteractorProvider,
            Provider<WidgetEntriesFetcher> widgetEntriesFetcherProvider) {
        this.widgetEntriesInteractorProvider = widgetEntriesInteractorProvider;
        this.panelistInfoInteractorProvider = panelistInfoInteractorProvider;
        this.widgetEntriesFetcherProvider = widgetEntriesFetcherProvider;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static MembersInjector<WidgetProvider> create(
            Provider<WidgetEntriesInteractor> widgetEntriesInteractorProvider,
            Provider<PanelistInfoInteractor> panelistInfoInteractorProvider,
            Provider<WidgetEntriesFetcher> widgetEntriesFetcherProvider) {
        return new WidgetProvider_MembersInjector(widgetEntriesInteractorProvider,
                panelistInfoInteractorProvider, widgetEntriesFetcherProvider);
    }

    /**
     * Whether each get() creates a new object or returns a shared one depends on how the provider
     * is bound; this method only assigns what it receives.
     */
    @Override public void injectMembers(WidgetProvider instance) {
        injectWidgetEntriesInteractor(instance, widgetEntriesInteractorProvider.get());
        injectPanelistInfoInteractor(instance, panelistInfoInteractorProvider.get());
        injectWidgetEntriesFetcher(instance, widgetEntriesFetcherProvider.get());
    }

    public static void injectWidgetEntriesInteractor(WidgetProvider instance,
            WidgetEntriesInteractor widgetEntriesInteractor) {
        instance.widgetEntriesInteractor = widgetEntriesInteractor;
    }

    public static void injectPanelistInfoInteractor(WidgetProvider instance,
            PanelistInfoInteractor panelistInfoInteractor) {
        instance.panelistInfoInteractor = panelistInfoInteractor;
    }

    public static void injectWidgetEntriesFetcher(WidgetProvider instance,
            WidgetEntriesFetcher widgetEntriesFetcher) {
        instance.widgetEntriesFetcher = widgetEntriesFetcher;
    }
}
