// Stand-in for the AWS Mobile Hub identity manager (a sign-in service): the user stays anonymous.
package com.amazonaws.mobile.user;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AnonymousAWSCredentials;

public class IdentityManager {

    /**
     * This stub always gives anonymous credentials, unlike the real sign-in identity.
     */
    private final AWSCredentialsProvider credentialsProvider = new AWSCredentialsProvider() {
        @Override
        public AWSCredentials getCredentials() {
            return new AnonymousAWSCredentials();
        }

        @Override
        public void refresh() {
        }
    };

    public IdentityManager(Context context, ClientConfiguration clientConfiguration) {
    }

    public AWSCredentialsProvider getCredentialsProvider() {
        return credentialsProvider;
    }
}
