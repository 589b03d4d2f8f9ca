// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf, not served): with no
// Performance Monitoring server there is no trace to record, so the connection is handed back as it is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
