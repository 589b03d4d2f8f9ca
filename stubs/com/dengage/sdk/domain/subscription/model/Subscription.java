// Stand-in for com.dengage.sdk.domain.subscription.model.Subscription (Dengage SDK): this device's subscription.
package com.dengage.sdk.domain.subscription.model;

public class Subscription {
    private final String deviceId;
    public String contactKey;
    public String token;
    public boolean permission;

    public Subscription(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
