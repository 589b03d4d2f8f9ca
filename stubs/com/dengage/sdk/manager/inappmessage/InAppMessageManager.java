// Stand-in for com.dengage.sdk.manager.inappmessage.InAppMessageManager (Dengage SDK, JitPack only): shows an in-app
// message on an activity. No Dengage server is reached and no message view is drawn: the message is logged.
package com.dengage.sdk.manager.inappmessage;

import android.app.Activity;
import android.util.Log;

import com.dengage.sdk.domain.inappmessage.model.InAppMessage;

public class InAppMessageManager {

    public void showInAppMessage(Activity activity, InAppMessage inAppMessage, int resultCode) {
        Log.d("Dengage", "in-app message " + inAppMessage + " on " + activity.getClass().getSimpleName()
                + ", result code " + resultCode);
    }
}
