package com.ixrora.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

// The share chooser reports the picked app here; the screens that shared hear it as "selected.app.receiver"
class ApplicationSelectorListener : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val chosen = intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
        val result = Intent("selected.app.receiver")
        intent.extras?.let { result.putExtras(it) }
        result.putExtra("selected.app", chosen?.packageName.orEmpty())
        LocalBroadcastManager.getInstance(context).sendBroadcast(result)
    }
}
