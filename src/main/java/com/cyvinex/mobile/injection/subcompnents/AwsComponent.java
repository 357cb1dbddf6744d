/*
 * Declares accessors for the AWS mobile client, an analytics event client, a content manager
 * builder and an S3 file fetcher.
 */
package com.cyvinex.mobile.injection.subcompnents;

import com.amazonaws.mobile.content.ContentManager;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;

public interface AwsComponent {

    AWSMobileClient awsMobileClient();
    EventClient awsMobileAnalyticsEventClient();
    /**
     * A builder is returned rather than a built ContentManager, so the caller still has to build
     * it.
     */
    ContentManager.Builder awsContentManagerBuilder();
    AwsS3FileFetcher awsFileFetcher();

}
