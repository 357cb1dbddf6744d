package com.cyvinex.mobile.awsExtensions;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobile.user.IdentityManager;

/**
 * The app's AWS client: knows whether the app is in the foreground, as the presenters and the push
 * service report resume and pause.
 */
public class AWSMobileClient {
    private boolean inForeground;

    public AWSMobileClient(Context context, IdentityManager identityManager, ClientConfiguration clientConfiguration) {
    }

    public void handleOnResume() {
        inForeground = true;
    }

    public void handleOnPause() {
        inForeground = false;
    }
}
