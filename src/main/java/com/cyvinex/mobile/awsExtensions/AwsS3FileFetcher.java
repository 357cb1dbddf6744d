package com.cyvinex.mobile.awsExtensions;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.amazonaws.mobile.AWSConfiguration;
import com.amazonaws.mobile.content.ContentManager;
import com.amazonaws.mobile.content.ContentProgressListener;

/**
 * Fetches files from the app's S3 content bucket into the local cache.
 */
public class AwsS3FileFetcher {
    private final ContentManager contentManager;
    private final Resources resources;

    public AwsS3FileFetcher(ContentManager.Builder contentManagerBuilder, Resources resources) {
        this.contentManager = contentManagerBuilder
                .withS3Bucket(AWSConfiguration.AMAZON_CONTENT_DELIVERY_S3_BUCKET)
                .build();
        this.resources = resources;
    }

    /**
     * Downloads the object at remotePath; the listener hears onSuccess or onError on the main thread.
     */
    public void fetch(String remotePath, ContentProgressListener listener) {
        contentManager.getContent(remotePath, listener);
    }

    /**
     * Prefixes the file name with the bucket folder for this screen's density, e.g. "xhdpi/bg_image.jpg".
     */
    public String addResolutionBucketPath(String fileName) {
        int density = resources.getDisplayMetrics().densityDpi;
        String folder;
        if (density <= DisplayMetrics.DENSITY_MEDIUM) {
            folder = "mdpi";
        } else if (density <= DisplayMetrics.DENSITY_HIGH) {
            folder = "hdpi";
        } else if (density <= DisplayMetrics.DENSITY_XHIGH) {
            folder = "xhdpi";
        } else if (density <= DisplayMetrics.DENSITY_XXHIGH) {
            folder = "xxhdpi";
        } else {
            folder = "xxxhdpi";
        }
        return folder + "/" + fileName;
    }
}
