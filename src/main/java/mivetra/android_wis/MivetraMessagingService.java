/*
 * Firebase messaging entry point. Incoming data messages are handed to Mivetra.handleRemoteData.
 * Each new token is saved to the "wis_defaults" preferences with subscription type "4". The
 * "_token_state" flag moves from absent to "false" to "true", so only the first token seen
 * triggers a push registration request; later tokens are stored but not sent.
 */
package mivetra.android_wis;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

public class MivetraMessagingService extends FirebaseMessagingService {
    public MivetraMessagingService() {
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Log.i("mivetra_log", "messageReceived");
            // Only messages with a non-empty data map reach Mivetra. Notification-only messages
            // are not passed on.
            if (remoteMessage.getData().size() > 0) {
                Log.v("remote_tag", "message: " + remoteMessage.getData());
                Mivetra.handleRemoteData(remoteMessage.getData(), this.getApplicationContext());
            }

            if (remoteMessage.getData().size() == 0) {
                remoteMessage.getNotification();
            }
        } catch (Exception e) {
            // Any exception is caught here, so a malformed message ends the handler quietly
            // instead of leaving the service.
            e.getMessage();
        }
    }

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);

        try {
            SharedPreferences prefs = this.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("wis_token", token);
            editor.putString("wissubstype", "4");
            editor.apply();
            // On a first install the flag is absent, so it is seeded as "false" to mean that no
            // registration has been sent yet.
            if (prefs.getString("_token_state", null) == null) {
                editor.putString("_token_state", "false");
                editor.apply();
            }

            Log.i("mivetra_log", " token : " + token);
            if (prefs.getString("_token_state", null) != null && prefs.getString("_token_state", null).equals("false")) {
                // The flag becomes "true" before the request goes out, so a later token never
                // triggers a second registration, even if this send fails.
                editor.putString("_token_state", "true");
                editor.apply();
                HashMap map = new HashMap<>();
                // The registration parameters carry only the SDK id, under the key "s".
                map.put("s", Mivetra.sdkId);
                String request = Mivetra.buildPushRequest(this.getApplicationContext(), "push", map);
                if (!request.equals("")) {
                    Log.v("mivetra_log", " request : " + request);
                    Mivetra.sendRequest(request);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
