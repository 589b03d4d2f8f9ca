// Stand-in for com.huawei.hms.support.api.location.common.HMSLocationLog (HMS location, not served): the location
// kit's log, written to the Android log.
package com.huawei.hms.support.api.location.common;

import android.util.Log;

public class HMSLocationLog {
    private HMSLocationLog() {
    }

    public static void e(String tag, String transactionId, String message) {
        Log.e(tag, transactionId + " " + message);
    }
}
