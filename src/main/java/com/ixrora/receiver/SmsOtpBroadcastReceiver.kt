package com.ixrora.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

// Hands the SMS retriever's broadcast to the listener the OTP client set
class SmsOtpBroadcastReceiver : BroadcastReceiver() {

    var listener: SmsBroadcastReceiverListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        listener?.onSmsReceived(intent)
    }
}
