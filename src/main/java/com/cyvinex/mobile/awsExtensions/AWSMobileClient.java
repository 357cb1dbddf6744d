package com.cyvinex.mobile.awsExtensions;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobile.user.IdentityManager;

/**
 * The app's AWS client, told of resume and pause by the presenters and the push service. The
 * analytics events that go with them are recorded by the callers, so there is nothing more to do.
 */
public class AWSMobileClient {

    public AWSMobileClient(Context context, IdentityManager identityManager, ClientConfiguration clientConfiguration) {
    }

    public void handleOnResume() {
    }

    public void handleOnPause() {
    }
}
