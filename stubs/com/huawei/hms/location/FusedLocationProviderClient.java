// Stand-in for com.huawei.hms.location.FusedLocationProviderClient (HMS location): the fused location read from the
// platform LocationManager, through the Play services location stand-in that does the same.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, com.google.android.gms.location.LocationCallback> CALLBACKS = new HashMap<>();

    private final com.google.android.gms.location.FusedLocationProviderClient platform;

    FusedLocationProviderClient(Context context) {
        platform = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
    }

    private static <T> Task<T> done(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public Task<Location> getLastLocation() {
        // Already complete when returned here; HMS completes it once the location service answers.
        return done(platform.getLastLocation().getResult());
    }

    public Task<Void> flushLocations() {
        // Nothing is flushed here; HMS first hands cached locations to the callbacks.
        return done(null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        com.google.android.gms.location.LocationCallback forward = new com.google.android.gms.location.LocationCallback() {
            @Override
            public void onLocationResult(com.google.android.gms.location.LocationResult result) {
                callback.onLocationResult(new LocationResult(result.getLocations()));
            }
        };
        synchronized (CALLBACKS) {
            removeLocationUpdates(callback);
            CALLBACKS.put(callback, forward);
        }
        // Only the interval is passed on; HMS also uses the request's priority.
        platform.requestLocationUpdates(
                new com.google.android.gms.location.LocationRequest.Builder().setIntervalMillis(request.getInterval()).build(),
                forward, looper);
        return done(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        com.google.android.gms.location.LocationCallback forward;
        synchronized (CALLBACKS) {
            forward = CALLBACKS.remove(callback);
        }
        if (forward != null) {
            platform.removeLocationUpdates(forward);
        }
        return done(null);
    }
}
