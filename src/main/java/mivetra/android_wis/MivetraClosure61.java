/*
 * Background thread that fetches a Huawei push token. It reads the app id from the AppGallery
 * Connect config and asks HmsInstanceId for a token for that id. A non-empty token is written to
 * tokenHolder[0] and stored in the shared Mivetra preferences with subscription type "13". When
 * push is enabled, the thread also sends a push registration request built from the given params.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;

import java.util.Map;

class MivetraClosure61 extends Thread {
    public final Context context;
    /**
     * A one-element array shared with whoever started the thread; slot 0 receives the token, so
     * the holder can read it afterwards.
     */
    public final String[] tokenHolder;
    public final Map params;

    public MivetraClosure61(Activity activity, String[] tokenHolder, Map params) {
        this.context = activity;
        this.tokenHolder = tokenHolder;
        this.params = params;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        String[] tokens = this.tokenHolder;
        Context context = this.context;
        try {
            AGConnectServicesConfig.fromContext(context);
            String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
            // The token call can block on the network, which is why it runs on this thread.
            tokens[0] = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
            // A null or empty token leaves the preferences unchanged and sends nothing.
            if (!TextUtils.isEmpty(tokens[0])) {
                Mivetra.editor.putString("wis_token", tokens[0]);
                Mivetra.editor.putString("wissubstype", "13");
                Mivetra.editor.apply();
                // Registration goes out only when "_enable_push" is exactly "1". A missing key or
                // any other value stops here, after the token has been saved.
                if (Mivetra.prefs.getString("_enable_push", null) != null && Mivetra.prefs.getString("_enable_push", null).equals("1")) {
                    String request = Mivetra.buildPushRequest(context, "push", this.params);
                    // An empty request string, or a stored subscription type of "0", also skips
                    // the send.
                    if (!request.equals("") && !Mivetra.prefs.getString("wissubstype", "0").equals("0")) {
                        Mivetra.sendRequest(request);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            // Any exception, from a missing config key to the token call, is logged through
            // WisUtil.logPrefs, and the thread ends.
            WisUtil.logPrefs(Mivetra.prefs, "getHuaweiToken failed, " + e.getMessage());
        }
    }
}
