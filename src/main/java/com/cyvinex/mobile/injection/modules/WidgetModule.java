/*
 * Declares three widget bindings for Dagger, each marked PerActivityScope so that a component of
 * that scope reuses one instance per binding. The two interactor methods just hand back the
 * implementation they receive, under its interface type.
 */
package com.cyvinex.mobile.injection.modules;

import android.content.Context;

import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.injection.scope.PerActivityScope;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.WidgetEntriesInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.WidgetEntriesInteractorImpl;
import com.cyvinex.mobile.widget.WidgetEntriesFetcher;

import dagger.Provides;

@dagger.Module
public class WidgetModule {

    /**
     * Builds the fetcher from the component's Context and AwsS3FileFetcher; because of the scope,
     * this constructor runs once per scoped component.
     */
    @Provides
    @PerActivityScope
    public WidgetEntriesFetcher provideWidgetEntriesFetcher(Context ctx, AwsS3FileFetcher awsS3FileFetcher) {
        return new WidgetEntriesFetcher(ctx, awsS3FileFetcher);
    }

    @Provides
    @PerActivityScope
    public PanelistInfoInteractor providePanelistInfoInteractor(FlavouredPanelistInfoInteractorImpl panelistInfoInteractor){
        return panelistInfoInteractor;
    }

    @Provides
    @PerActivityScope
    public WidgetEntriesInteractor provideWidgetEntriesInteractor(WidgetEntriesInteractorImpl widgetEntriesInteractor){
        return widgetEntriesInteractor;
    }
}
