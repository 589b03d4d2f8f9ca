// Stand-in for com.dengage.sdk.Dengage (Dengage SDK, JitPack only): no Dengage server is reached. The subscription
// (device id, contact key, push token, permission) is kept on the device; events and page views go to the Android log.
package com.dengage.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dengage.sdk.domain.subscription.model.Subscription;

import java.util.Map;
import java.util.UUID;

public final class Dengage {
    private static final String TAG = "Dengage";
    private static Subscription subscription;

    private Dengage() {
    }

    public static synchronized void init(Context context, String firebaseIntegrationKey, String huaweiIntegrationKey) {
        SharedPreferences preferences = context.getSharedPreferences("dengage", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", deviceId).apply();
        }
        subscription = new Subscription(deviceId);
        Log.d(TAG, "initialized, device " + deviceId);
    }

    public static synchronized Subscription getSubscription() {
        return subscription;
    }

    public static synchronized void setContactKey(String contactKey) {
        if (subscription != null) {
            subscription.contactKey = contactKey;
        }
    }

    public static synchronized void setUserPermission(boolean permission) {
        if (subscription != null) {
            subscription.permission = permission;
        }
    }

    public static synchronized void onNewToken(String token) {
        if (subscription != null) {
            subscription.token = token;
        }
    }

    public static void sendDeviceEvent(String tableName, Map<String, ?> data) {
        Log.d(TAG, "device event " + tableName + " " + data);
    }

    public static void pageView(Map<String, ?> data) {
        Log.d(TAG, "page view " + data);
    }
}
