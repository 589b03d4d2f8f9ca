// Stand-in for com.huawei.hms.aaid.HmsInstanceId (HMS push, not served): no push server issues the token here.
// It is made once on this device and kept in the app's preferences; a new token is also handed to the app's HMS
// messaging services (action com.huawei.push.action.MESSAGING_EVENT), as HMS does.
package com.huawei.hms.aaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.huawei.hms.push.HmsMessageService;

import java.util.UUID;

public class HmsInstanceId {
    private static final String PREFERENCES = "aaid";

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String key = "token_" + appId + "_" + scope;
        String token;
        synchronized (HmsInstanceId.class) {
            token = preferences.getString(key, null);
            if (token != null) {
                return token;
            }
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(key, token).apply();
        }
        for (ResolveInfo service : context.getPackageManager().queryIntentServices(
                new Intent(HmsMessageService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName()), 0)) {
            context.startService(new Intent(HmsMessageService.ACTION_MESSAGING_EVENT)
                    .setComponent(new ComponentName(service.serviceInfo.packageName, service.serviceInfo.name))
                    .putExtra(HmsMessageService.EXTRA_TOKEN, token));
        }
        return token;
    }
}
