/*
 * Fetches the Huawei push token on a background thread and registers it through the manager. It
 * then passes the token to the supplied callback.
 */
package com.ixrora.messaging

import android.util.Log
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId

class RemoteMessageTokenManagerGetHmsTokenToNotificationClosure(
    private val manager: RemoteMessageTokenManager,
    private val callback: (token: String) -> Unit
) : Thread() {

    override fun run() {
        try {
            val appId = AGConnectOptionsBuilder()
                .build(manager.context)
                .getString("client/app_id")

            val token = HmsInstanceId.getInstance(manager.context)
                .getToken(appId, "HCM")
            manager.sendTokenToServer(token)
            // The callback runs on this worker thread, not the main thread. It runs only if the
            // token was obtained without an exception.
            callback.invoke(token)
        } catch (e: Exception) {
            Log.e("RemoteTokenManager", "get hcm token failed, $e")
        }
    }
}
