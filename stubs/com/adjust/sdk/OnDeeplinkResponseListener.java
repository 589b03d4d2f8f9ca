// Stand-in for com.adjust.sdk.OnDeeplinkResponseListener (adjust-android, not served): asked before a deferred deep
// link is opened; with no Adjust server there is none to hand over.
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
