// Stand-in for the push endpoint service (Amazon SNS), a server that commands devices: it names an
// endpoint for a device token and app, and keeps topic subscriptions in memory.
package com.amazonaws.services.sns;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AmazonSNSClient {
    private final Regions region;
    private final List<String> subscriptions = new ArrayList<>();

    public AmazonSNSClient(AWSCredentialsProvider credentialsProvider, ClientConfiguration clientConfiguration, Regions region) {
        this.region = region;
    }

    /** The endpoint ARN of this token under the platform application, the same for the same pair. */
    public String createPlatformEndpoint(String platformApplicationArn, String token) {
        String id = UUID.nameUUIDFromBytes((platformApplicationArn + "/" + token).getBytes()).toString();
        return "arn:aws:sns:" + region.getName() + ":endpoint/" + platformApplicationArn + "/" + id;
    }

    public synchronized void subscribe(String topicArn, String endpointArn) {
        subscriptions.add(topicArn + " " + endpointArn);
    }
}
