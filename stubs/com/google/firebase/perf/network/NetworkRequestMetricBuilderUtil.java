// Stand-in for com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil (firebase-perf, not served): a failed
// request's metric is logged instead of being sent to Performance Monitoring.
package com.google.firebase.perf.network;

import android.util.Log;

import com.google.firebase.perf.impl.NetworkRequestMetricBuilder;

public final class NetworkRequestMetricBuilderUtil {
    private NetworkRequestMetricBuilderUtil() {
    }

    public static void logError(NetworkRequestMetricBuilder builder) {
        Log.d("FirebasePerformance", "client error: " + builder);
    }
}
