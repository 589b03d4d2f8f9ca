// Stand-in for com.adjust.sdk.Adjust (adjust-android, not served): no Adjust server is reached. Sessions, events and
// the push token are written to the Android log while the SDK is enabled; as an install that came from no ad,
// the first start hands the app an organic attribution through its OnAttributionChangedListener.
package com.adjust.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";
    private static final String PREFERENCES = "adjust_preferences";
    private static final String KEY_ATTRIBUTION_SENT = "attribution_sent";

    private static AdjustConfig config;
    private static boolean enabled = true;

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.d(TAG, "started: app token " + adjustConfig.appToken + ", " + adjustConfig.environment);
        SharedPreferences preferences = adjustConfig.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        final OnAttributionChangedListener listener = adjustConfig.onAttributionChangedListener;
        if (listener != null && !preferences.getBoolean(KEY_ATTRIBUTION_SENT, false)) {
            preferences.edit().putBoolean(KEY_ATTRIBUTION_SENT, true).apply();
            final AdjustAttribution attribution = new AdjustAttribution();
            attribution.network = "Organic";
            new Handler(Looper.getMainLooper()).post(() -> listener.onAttributionChanged(attribution));
        }
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (enabled && config != null) {
            Log.d(TAG, "event " + event);
        }
    }

    public static synchronized void onResume() {
        if (enabled) {
            Log.d(TAG, "session resumed");
        }
    }

    public static synchronized void onPause() {
        if (enabled) {
            Log.d(TAG, "session paused");
        }
    }

    public static synchronized void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
        Log.d(TAG, "enabled: " + isEnabled);
    }

    public static synchronized void setPushToken(String token, Context context) {
        if (enabled) {
            Log.d(TAG, "push token " + token);
        }
    }
}
