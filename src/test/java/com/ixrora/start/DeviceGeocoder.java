/*
 * Shadows Geocoder so that a reverse lookup returns exactly one address, carrying the current
 * countryCode and the queried coordinates, whatever maxResults asks for.
 */
package com.ixrora.start;

import android.location.Address;
import android.location.Geocoder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's geocoder (robolectric.properties installs it): any place lies in the country AppDriver.at() set. */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    /**
     * Volatile, so a change made on another thread is seen by the next lookup.
     */
    static volatile String countryCode = "TR";

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address address = new Address(Locale.getDefault());
        address.setCountryCode(countryCode);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return Collections.singletonList(address);
    }
}
