/*
 * Public entry point that forwards SMS OTP registration to the platform client chosen at startup,
 * and does nothing when no client exists.
 */
package com.ixrora.smsotp

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.ixrora.smsotp.internal.SmsOtpPlatformFactory
import com.ixrora.smsotp.internal.SmsOtpReadClient

object SmsOtpClient {
    /**
     * Read once, when this object is first used; if that happens before SmsOtpInitializer runs, it
     * stays null.
     */
    internal val readClient: SmsOtpReadClient? =
        synchronized(SmsOtpPlatformFactory) { SmsOtpPlatformFactory.client }

    fun registerSmsOtp(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Intent>?,
        onSuccess: (message: String?) -> Unit
    ) {
        readClient?.registerSmsOtp(activity, launcher, onSuccess)
    }
}
