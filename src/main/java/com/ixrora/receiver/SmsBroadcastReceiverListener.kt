/*
 * Callback contract through which the SMS receiver hands over each broadcast intent.
 */
package com.ixrora.receiver

import android.content.Intent

interface SmsBroadcastReceiverListener {
    fun onSmsReceived(intent: Intent?)
}
