// Stand-in for com.google.firebase.perf.impl.NetworkRequestMetricBuilder (firebase-perf, not served): the timing of
// one network request.
package com.google.firebase.perf.impl;

public class NetworkRequestMetricBuilder {
    private long timeToResponseCompletedMicros;

    public NetworkRequestMetricBuilder setTimeToResponseCompletedMicros(long micros) {
        timeToResponseCompletedMicros = micros;
        return this;
    }

    @Override
    public String toString() {
        return "network request, response completed after " + timeToResponseCompletedMicros + " µs";
    }
}
