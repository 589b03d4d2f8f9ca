/*
 * Runs under App Startup, builds the platform client and stores it in SmsOtpPlatformFactory.client
 * while holding the factory's lock, with no other initializers required first.
 */
package com.ixrora.smsotp.internal

import android.content.Context
import androidx.startup.Initializer

class SmsOtpInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        synchronized(SmsOtpPlatformFactory) {
            SmsOtpPlatformFactory.client = SmsOtpPlatformFactory.createPlatformClient(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
