/*
 * Declares a keep-alive flow driven by callbacks. announceKeepAlive starts it, and
 * onAdvertisingIdFetched continues it once the advertising id is known. Each upload reports back
 * through onUploadSuccess or onUploadFailure, and a registered listener is told when the queue
 * finishes or a record gives up.
 */
package com.cyvinex.mobile.mvp.interactors;

import com.cyvinex.mobile.models.KeepAlive;

public interface KeepAliveInteractor {
    void announceKeepAlive();

    void onAdvertisingIdFetched(String advertiserId);

    void setOnUploadQueueResultListener(OnUploadQueueResultListener listener);

    void onUploadSuccess();

    void onUploadFailure(KeepAlive keepAlive, String errorMessage);

    interface OnUploadQueueResultListener {
        void onUploadQueueProcessed();

        void onUploadQueueProcessingFailed();
    }
}
