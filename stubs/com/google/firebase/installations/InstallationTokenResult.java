// Stand-in for com.google.firebase.installations.InstallationTokenResult (firebase-installations, not served): the
// auth token of this app installation.
package com.google.firebase.installations;

public class InstallationTokenResult {
    private final String token;

    public InstallationTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
