/*
 * Huawei push counterpart of the Firebase messaging service. Data messages go to
 * Mivetra.handleRemoteData. Each new token is stored in "wis_defaults" with subscription type
 * "13". The same "_token_state" sequence, absent then "false" then "true", limits the push
 * registration request to the first token received. Failures are printed and logged through
 * WisUtil.logIfTestMode.
 */
package mivetra.android_wis;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import java.util.HashMap;

public class WisHMSMessagingService extends HmsMessageService {
    public WisHMSMessagingService() {
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The superclass handler runs first. Only a non-empty data map is forwarded to Mivetra.
        super.onMessageReceived(remoteMessage);

        try {
            if (remoteMessage.getDataOfMap().size() > 0) {
                Mivetra.handleRemoteData(remoteMessage.getDataOfMap(), this.getApplicationContext());
            }

            if (remoteMessage.getDataOfMap().size() == 0) {
                remoteMessage.getNotification();
            }
        } catch (Exception e) {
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
            editor.putString("wissubstype", "13");
            editor.apply();
            // A missing flag is seeded as "false", marking that no registration has gone out for
            // this install.
            if (prefs.getString("_token_state", null) == null) {
                editor.putString("_token_state", "false");
                editor.apply();
            }

            Log.v("mivetra_log", " token : " + token);
            if (prefs.getString("_token_state", null) != null && prefs.getString("_token_state", null).equals("false")) {
                // Setting "true" before sending means any later token is saved without another
                // registration, whether or not this send succeeds.
                editor.putString("_token_state", "true");
                editor.apply();
                HashMap map = new HashMap<>();
                // The request parameters hold just the SDK id under "s", the same as the Firebase
                // path.
                map.put("s", Mivetra.sdkId);
                String request = Mivetra.buildPushRequest(this.getApplicationContext(), "push", map);
                if (!request.equals("")) {
                    Mivetra.sendRequest(request);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The error text reaches the log only through WisUtil.logIfTestMode, using the
            // application context.
            WisUtil.logIfTestMode(this.getApplicationContext(), "WisHMSMessagingService onNewToken failed. error : " + e.getMessage());
        }
    }
}
