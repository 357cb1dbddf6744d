/*
 * Builds the AWS objects from one shared ClientConfiguration. The IdentityManager takes it
 * together with the context, and the AWSMobileClient, AnalyticsConfig and ContentManager.Builder
 * take it in turn. The analytics EventClient comes from the MobileAnalyticsManager, and the
 * AwsS3FileFetcher from the content builder plus the app's Resources. Every provider is under
 * ApplicationScope, so the component keeps one instance of each.
 */
package com.cyvinex.mobile.injection.modules;

import android.content.Context;
import android.content.res.Resources;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobile.content.ContentManager;
import com.amazonaws.mobile.user.IdentityManager;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsConfig;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.MobileAnalyticsManager;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.injection.scope.ApplicationScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the AWS client, identity, analytics and content store objects.
 */
@Module
public class AwsModule {

    @ApplicationScope
    @Provides
    public ClientConfiguration provideClientConfiguration() {
        // A default ClientConfiguration; because it is scoped, the same instance reaches every
        // provider below that asks for one.
        return new ClientConfiguration();
    }

    @ApplicationScope
    @Provides
    public IdentityManager provideIdentityManager(Context context, ClientConfiguration clientConfiguration) {
        return new IdentityManager(context, clientConfiguration);
    }

    @ApplicationScope
    @Provides
    public AWSMobileClient provideAwsMobileClient(Context context, IdentityManager identityManager,
                                                  ClientConfiguration clientConfiguration) {
        return new AWSMobileClient(context, identityManager, clientConfiguration);
    }

    @ApplicationScope
    @Provides
    public AnalyticsConfig provideAnalyticsConfig(ClientConfiguration clientConfiguration) {
        return new AnalyticsConfig(clientConfiguration);
    }

    @ApplicationScope
    @Provides
    public MobileAnalyticsManager provideMobileAnalyticsManager(Context context, AnalyticsConfig analyticsConfig,
                                                                IdentityManager identityManager) {
        return new MobileAnalyticsManager();
    }

    @ApplicationScope
    @Provides
    public EventClient provideAwsMobileAnalyticsEventClient(MobileAnalyticsManager mobileAnalyticsManager) {
        // The event client is obtained from the scoped manager rather than built here, so the
        // graph resolves provideMobileAnalyticsManager first.
        return mobileAnalyticsManager.getEventClient();
    }

    @ApplicationScope
    @Provides
    public ContentManager.Builder provideContentManagerBuilder(Context context, IdentityManager identityManager,
                                                               ClientConfiguration clientConfiguration) {
        // Returns the builder, not a ContentManager; AwsS3FileFetcher sets the bucket and calls
        // build itself.
        return new ContentManager.Builder(context, identityManager, clientConfiguration);
    }

    @ApplicationScope
    @Provides
    public AwsS3FileFetcher provideAwsS3FileFetcher(ContentManager.Builder contentManagerBuilder, Resources resources) {
        // The fetcher needs Resources to pick the density folder in addResolutionBucketPath.
        return new AwsS3FileFetcher(contentManagerBuilder, resources);
    }
}
