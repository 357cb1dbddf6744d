// Stand-in for the AWS Mobile Hub content listener: the outcome of one download.
package com.amazonaws.mobile.content;

public interface ContentProgressListener {
    void onSuccess(ContentItem contentItem);

    void onProgressUpdate(String filePath, boolean isWaiting, long bytesCurrent, long bytesTotal);

    void onError(String filePath, Exception ex);
}
