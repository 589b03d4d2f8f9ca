package com.ixrora.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NetworkChangeReceiver : BroadcastReceiver() {

    // Construction always fails; this receiver has no working implementation.
    init {
        throw NullPointerException()
    }

    override fun onReceive(context: Context, intent: Intent) {
        throw NullPointerException()
    }

    interface NetworkChangeCallback
}
