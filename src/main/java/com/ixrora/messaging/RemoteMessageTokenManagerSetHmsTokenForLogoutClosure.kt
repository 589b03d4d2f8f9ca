/*
 * Fetches the Huawei push token on a background thread and stores it in the session without
 * contacting the server.
 */
package com.ixrora.messaging

import android.util.Log
import com.ixrora.util.extensions.Utility
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId

class RemoteMessageTokenManagerSetHmsTokenForLogoutClosure(
    private val manager: RemoteMessageTokenManager
) : Thread() {

    override fun run() {
        try {
            val appId = AGConnectOptionsBuilder()
                .build(manager.context)
                .getString("client/app_id")
            val token = HmsInstanceId.getInstance(manager.context)
                .getToken(appId, "HCM")
            // The stored session token is only replaced when Utility.isNotNullOrEmpty accepts the
            // new token. Failures are just logged, leaving the previous value in place.
            if (Utility.isNotNullOrEmpty(token)) {
                manager.sessionManager.setFirebaseToken(Utility.orEmpty(token))
            }
        } catch (e: Exception) {
            Log.e("RemoteTokenManager", "get hcm token failed, $e")
        }
    }
}
