// Stand-in for com.huawei.hms.location.LocationSettingsResponse (HMS location).
package com.huawei.hms.location;

public class LocationSettingsResponse {
}
