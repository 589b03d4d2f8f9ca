// Stand-in for com.dengage.sdk.push.FcmMessagingService (Dengage SDK): Dengage's Firebase messaging service; it
// keeps the new push token in the Dengage subscription and takes Dengage's own messages (logged here).
package com.dengage.sdk.push;

import android.util.Log;

import com.dengage.sdk.Dengage;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FcmMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d("Dengage", "push message " + message.getData());
    }

    @Override
    public void onNewToken(String token) {
        Dengage.onNewToken(token);
    }
}
