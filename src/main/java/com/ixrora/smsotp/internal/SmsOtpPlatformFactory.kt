/*
 * Chooses which SMS OTP client to build from the availability results of Google and Huawei
 * services, and keeps the chosen client in a field that is read and written while holding this
 * object's lock.
 */
package com.ixrora.smsotp.internal

import android.content.Context
import com.ixrora.smsotp.google.GoogleSmsOtpClient
import com.ixrora.smsotp.huawei.HuaweiSmsOtpClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

internal object SmsOtpPlatformFactory {
    /**
     * Null until SmsOtpInitializer assigns it.
     */
    internal var client: SmsOtpReadClient? = null

    // Prefers Google Play services and falls back to HMS when Play services is unusable.
    fun createPlatformClient(context: Context): SmsOtpReadClient? {
        // Google is skipped only for these three results; for example,
        // SERVICE_VERSION_UPDATE_REQUIRED still yields GoogleSmsOtpClient.
        return if (listOf(
                ConnectionResult.SERVICE_DISABLED,
                ConnectionResult.SERVICE_MISSING,
                ConnectionResult.SERVICE_INVALID,
            ).contains(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context))
        ) {
            if (listOf(
                    3,
                    1,
                    9,
                ).contains(HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context))
            ) {
                // error throws IllegalStateException, which propagates to the caller.
                error("Can't find supported platform, make sure to include one of the next artifacts: ':auth-google', or ':account-kit-huawei'")
            } else {
                HuaweiSmsOtpClient()
            }
        } else {
            GoogleSmsOtpClient()
        }
    }
}
