/*
 * Reacts to a Huawei location-settings check: success raises the client's existing request
 * priority, while failure or cancellation both fall back to starting location updates.
 */
package location.huawei.click

import com.ixrora.location.huawei.HuaweiLocationClient
import com.huawei.hmf.tasks.OnCanceledListener
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.location.LocationSettingsResponse

class HuaweiLocationListener(
    private val client: HuaweiLocationClient,
) : OnSuccessListener<LocationSettingsResponse>, OnCanceledListener, OnFailureListener {
    /**
     * If the client has no location request yet, the safe call skips the priority change.
     */
    override fun onSuccess(response: LocationSettingsResponse?) {
        // 100 is the high-accuracy priority
        client.locationRequest?.setPriority(100)
    }

    override fun onFailure(e: Exception) =
        client.startLocationUpdates()

    override fun onCanceled() =
        client.startLocationUpdates()
}
