package com.ixrora.helper

import android.content.Context
import com.ixrora.injection.qualifier.ApplicationContext
import com.ixrora.injection.scopes.PerApplication
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import javax.inject.Inject

@PerApplication
class DeviceInfoHelper @Inject constructor(
    @param:ApplicationContext private val context: Context
) {

    /**
     * <p>Determine which vendor to be used.</p>
     * @return device vendor name. (HUAWEI / ANDROID)
     */
    fun getVendorName() = when {
        (isGmsAvailable() && isHmsAvailable()) -> "ANDROID"

        isHmsAvailable() -> "huawei"
            .uppercase()

        isGmsAvailable() -> "ANDROID"

        else -> "ANDROID"

    }

    /**
     * <p>Indicates whether google services are available within device.</p>
     * @return is GMS available
     */
    fun isGmsAvailable() = try {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    } catch (_: Exception) {
        false
    }

    /**
     * <p>Indicates whether huawei services are available within device.</p>
     * @return is HMS available
     */
    fun isHmsAvailable() = try {
        HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
    } catch (_: Exception) {
        false
    }

    /**
     * <p>Indicates whether the device has Google or Huawei mobile services, which the in-app features need.</p>
     * @return is the device supported
     */
    fun isSupportedDevice() = isGmsAvailable() || isHmsAvailable()

    companion object
}
