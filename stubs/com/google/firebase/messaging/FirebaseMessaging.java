// Stand-in for com.google.firebase:firebase-messaging (FirebaseMessaging): no server issues the push token here.
// The token is made once on this device and kept in the app's preferences; like FCM, a new token is handed to the
// app's messaging services (action com.google.firebase.MESSAGING_EVENT) as a NEW_TOKEN intent.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String EXTRA_TOKEN = "token";
    private static final String PREFERENCES = "com.google.android.gms.appid";
    private static FirebaseMessaging instance;

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /**
     * The task comes back already complete, while the library's task may finish later, once the
     * token has been fetched.
     */
    public Task<String> getToken() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token;
        synchronized (this) {
            token = preferences.getString(EXTRA_TOKEN, null);
            if (token != null) {
                return Tasks.forResult(token);
            }
            // The token is a random UUID with its dashes removed, 32 hex characters made on the
            // device, whereas the library's token comes from the FCM server.
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(EXTRA_TOKEN, token).apply();
        }
        for (ResolveInfo service : context.getPackageManager().queryIntentServices(
                new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName()), 0)) {
            context.startService(new Intent(ACTION_NEW_TOKEN)
                    .setComponent(new ComponentName(service.serviceInfo.packageName, service.serviceInfo.name))
                    .putExtra(EXTRA_TOKEN, token));
        }
        return Tasks.forResult(token);
    }
}
