// Stand-in for com.huawei.hms.support.sms.ReadSmsManager (HMS account/readsms, not served): starting the user-consent
// SMS reader succeeds at once; the SMS arrives as a com.huawei.hms.auth.api.phone.SMS_RETRIEVED broadcast, which a
// run or test sends.
package com.huawei.hms.support.sms;

import android.app.Activity;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

public final class ReadSmsManager {
    private ReadSmsManager() {
    }

    public static Task<Void> startConsent(Activity activity, String phoneNumber) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
