// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException (firebase-config, not served):
// a fetch that failed on the device's side.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
