// Stand-in for com.dengage.sdk.push.HmsMessagingService (Dengage SDK): Dengage's HMS messaging service; it keeps the
// new push token in the Dengage subscription and takes Dengage's own messages (logged here).
package com.dengage.sdk.push;

import android.util.Log;

import com.dengage.sdk.Dengage;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HmsMessagingService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d("Dengage", "push message " + message.getDataOfMap());
    }

    @Override
    public void onNewToken(String token) {
        Dengage.onNewToken(token);
    }
}
