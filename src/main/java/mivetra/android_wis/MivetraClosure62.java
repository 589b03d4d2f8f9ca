/*
 * Completion listener for a Firebase token task. On success it stores the token in the shared
 * Mivetra preferences with subscription type "4". When push is enabled and a request can be built,
 * it also sends a push registration request. A failed task changes nothing.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

class MivetraClosure62 implements OnCompleteListener<String> {
    public final Map params;
    public final Context context;

    public MivetraClosure62(Activity activity, Map map) {
        this.params = map;
        this.context = activity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(@NonNull Task<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
            Mivetra.editor.putString("wis_token", token);
            Mivetra.editor.putString("wissubstype", "4");
            Mivetra.editor.apply();
            // Push counts as enabled only when "_enable_push" is exactly "1". Otherwise the token
            // stays saved but is not reported.
            if (Mivetra.prefs.getString("_enable_push", null) == null || !Mivetra.prefs.getString("_enable_push", null).equals("1")) {
                return;
            }
            String request = Mivetra.buildPushRequest(this.context, "push", this.params);
            // An empty built request, or a stored subscription type of "0", also ends without
            // sending.
            if (request.equals("") || Mivetra.prefs.getString("wissubstype", "0").equals("0")) {
                return;
            }
            Mivetra.sendRequest(request);
        }
    }
}
