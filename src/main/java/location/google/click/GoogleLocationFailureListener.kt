/*
 * Restarts location updates on the Google client whenever the observed task fails, ignoring the
 * exception itself.
 */
package location.google.click

import com.ixrora.location.google.GoogleLocationClient
import com.google.android.gms.tasks.OnFailureListener

internal class GoogleLocationFailureListener(
    private val client: GoogleLocationClient,
) : OnFailureListener {
    override fun onFailure(e: Exception) =
        client.startLocationUpdates()
}
