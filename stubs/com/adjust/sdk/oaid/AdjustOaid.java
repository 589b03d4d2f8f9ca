// Stand-in for com.adjust.sdk.oaid.AdjustOaid (adjust-android-oaid, not served): the OAID is read from the HMS
// advertising-id service, which no device here has; reading it is logged.
package com.adjust.sdk.oaid;

import android.content.Context;
import android.util.Log;

public class AdjustOaid {
    private AdjustOaid() {
    }

    public static void readOaid(Context context) {
        Log.d("Adjust", "OAID reading on: no OAID provider on this device");
    }
}
