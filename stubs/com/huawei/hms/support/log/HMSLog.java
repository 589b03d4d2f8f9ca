// Stand-in for com.huawei.hms.support.log.HMSLog (HMS base, not served): HMS's log, written to the Android log.
package com.huawei.hms.support.log;

import android.util.Log;

public class HMSLog {
    private HMSLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
