/*
 * Handles the Install Referrer client's setup result and its disconnection notice. Response codes
 * 1 and 2 pass a message to WisUtil.logPrefs, codes other than 0, 1 and 2 are ignored, and
 * disconnection does nothing.
 */
package mivetra.android_wis;

import com.android.installreferrer.api.InstallReferrerStateListener;

class WisReferrerAPIStateListener implements InstallReferrerStateListener {
    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        switch (responseCode) {
            case 0:
                throw null;
            case 1:
                WisUtil.logPrefs(null, "Referrer API Service Unavaiable");
                break;
            case 2:
                WisUtil.logPrefs(null, "Referrer API not available");
                break;
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
