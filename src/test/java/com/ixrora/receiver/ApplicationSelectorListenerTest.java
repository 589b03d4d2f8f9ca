package com.ixrora.receiver;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The share chooser's answer reaches the sharing screen as the picked app, with the extras it was sent with. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationSelectorListenerTest {

    @Test
    public void pickedAppIsHandedToTheSharingScreen() {
        Context context = RuntimeEnvironment.getApplication();
        List<Intent> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter("selected.app.receiver"));

        Intent chosen = new Intent(context, ApplicationSelectorListener.class)
                .putExtra("coupon.id", "K-42")
                .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.whatsapp", "com.whatsapp.Main"));
        new ApplicationSelectorListener().onReceive(context, chosen);
        ShadowLooper.idleMainLooper();

        assertEquals(1, heard.size());
        assertEquals("com.whatsapp", heard.get(0).getStringExtra("selected.app"));
        assertEquals("K-42", heard.get(0).getStringExtra("coupon.id"));
    }
}
