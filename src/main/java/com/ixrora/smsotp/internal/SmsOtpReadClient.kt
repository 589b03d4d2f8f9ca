/*
 * Defines the contract both platform clients implement: start listening, register a receiver with
 * a launcher and a callback, and unregister it.
 */
package com.ixrora.smsotp.internal

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

internal interface SmsOtpReadClient {
    fun startConsent(activity: FragmentActivity)
    fun unregister(activity: FragmentActivity)
    fun registerSmsOtp(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Intent>?,
        function: (String?) -> Unit,
    )
}
