/*
 * Declares a broadcast receiver; the system calls onReceive for each broadcast it is registered to
 * receive.
 */
package com.ixrora.installer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class InstallerAppRegisterReceiverOnCompleteClosure : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        throw NullPointerException()
    }
}
