// Stand-in for com.huawei.hms.location.LocationSettingsRequest (HMS location).
package com.huawei.hms.location;

public final class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static final class Builder {
        /**
         * The request is ignored here.
         */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
