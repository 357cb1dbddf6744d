// Stand-in for the AWS Mobile Hub generated configuration: the project's AWS settings.
package com.amazonaws.mobile;

import com.amazonaws.regions.Regions;

public class AWSConfiguration {
    public static final Regions AMAZON_SNS_REGION = Regions.EU_CENTRAL_1;
    public static final String AMAZON_CONTENT_DELIVERY_S3_BUCKET = "cyvinex-content";
}
