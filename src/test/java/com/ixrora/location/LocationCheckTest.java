/*
 * Checks which LocationFusedClient LocationPlatformFactory picks for the device, and how
 * requestLastLocation answers. Everything runs on Robolectric's shadow LocationManager, with the
 * GPS provider enabled in setUp. Installing a package named com.google.android.gms makes the
 * factory return GoogleLocationClient; without it, the Huawei client is returned. A stored last
 * known location is handed back directly. With none stored, the callback waits for the first
 * simulated fix, and on the Google path a later fix doesn't call it again. The tests run the main
 * looper after each request and each fix so that deliveries happen before the checks.
 */
package com.ixrora.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;

import com.ixrora.location.google.GoogleLocationClient;
import com.ixrora.location.huawei.HuaweiLocationClient;
import com.ixrora.location.internal.LocationFusedClient;
import com.ixrora.location.internal.LocationPlatformFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** The splash's location check: the fused client of the device's services hands the device's location to the callback. */
@RunWith(RobolectricTestRunner.class)
public class LocationCheckTest {
    private Context context;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Enabled for every test, because all fixes here come from the GPS provider.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Only latitude and time vary between fixes, and latitude is the value the tests compare.
     */
    private static Location fix(double latitude, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(29.0);
        location.setTime(time);
        return location;
    }

    /**
     * Hands back the location the callback received once the looper has run, or null if no answer
     * came.
     */
    private Location requestLastLocation(LocationFusedClient client) {
        AtomicReference<Location> received = new AtomicReference<>();
        client.requestLastLocation(location -> {
            received.set(location);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        return received.get();
    }

    @Test
    public void playServicesDeviceAnswersWithTheLastKnownLocation() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // Registering this package in the shadow PackageManager is what makes the factory choose
        // the Google client below.
        shadowOf(context.getPackageManager()).installPackage(gms);
        // Stored before the client exists, so the answer can come from the last known location
        // without any new fix.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(41.0, 1000));

        LocationFusedClient client = LocationPlatformFactory.INSTANCE.createFusedClient(context);
        assertTrue(client instanceof GoogleLocationClient);
        Location location = requestLastLocation(client);

        assertNotNull(location);
        // Doubles are compared with a tolerance of 1e-6.
        assertEquals(41.0, location.getLatitude(), 1e-6);
    }

    @Test
    public void huaweiDeviceWithoutAKnownLocationAnswersWithTheFirstFix() {
        // No GMS package is installed in this test, so the factory returns the Huawei client.
        LocationFusedClient client = LocationPlatformFactory.INSTANCE.createFusedClient(context);
        assertTrue(client instanceof HuaweiLocationClient);
        AtomicReference<Location> received = new AtomicReference<>();
        client.requestLastLocation(location -> {
            received.set(location);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();

        // No last location was stored, so only this fix, simulated after the request, can answer
        // the callback.
        shadowOf(locationManager).simulateLocation(fix(39.9, 2000));
        ShadowLooper.idleMainLooper();

        assertNotNull(received.get());
        assertEquals(39.9, received.get().getLatitude(), 1e-6);
    }

    @Test
    public void playServicesDeviceWithoutAKnownLocationAnswersOnceWithTheFirstFix() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(context.getPackageManager()).installPackage(gms);
        LocationFusedClient client = LocationPlatformFactory.INSTANCE.createFusedClient(context);
        // A list rather than a single reference, so a second delivery would show up as a second
        // element.
        List<Location> received = new ArrayList<>();
        client.requestLastLocation(location -> {
            received.add(location);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();

        shadowOf(locationManager).simulateLocation(fix(39.9, 2000));
        ShadowLooper.idleMainLooper();
        shadowOf(locationManager).simulateLocation(fix(40.2, 3000));
        ShadowLooper.idleMainLooper();

        // Two fixes arrive but the callback runs once, with the first fix at 39.9; the fix at 40.2
        // is not delivered.
        assertEquals(1, received.size());
        assertEquals(39.9, received.get(0).getLatitude(), 1e-6);
    }
}
