/*
 * Gets the device's push token from Firebase or Huawei services and registers it with the backend
 * for the logged-in user. updateToken picks the provider from the services the device reports. The
 * Huawei path ends in sendTokenToServer. That method builds a request from the token, the stored
 * client id and the vendor name. When the put call returns, whether it succeeded or failed, the
 * token is recorded in the session.
 */
package com.ixrora.messaging

import android.content.Context
import com.ixrora.data.cache.LocalStorage
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.betslip.FollowEvent
import com.ixrora.domain.usecase.user.DeleteFirebaseToken
import com.ixrora.domain.usecase.user.PutFirebaseToken
import com.ixrora.domain.usecase.user.request.FirebaseTokenRequest
import com.ixrora.helper.DeviceInfoHelper
import com.ixrora.injection.qualifier.ApplicationContext
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.session.SessionManager
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import messaging.token.TokenRegistrationListener

@PerApplication
class RemoteMessageTokenManager @Inject constructor(
    @ApplicationContext val context: Context,
    val putFirebaseToken: PutFirebaseToken,
    val localStorage: LocalStorage,
    val sessionManager: SessionManager,
    val deleteFirebaseToken: DeleteFirebaseToken,
    val deviceInfoHelper: DeviceInfoHelper,
    val followEvent: FollowEvent
) {



    companion object {
        const val defaultCount = 0
    }

    fun updateToken() {
        // Exceptions thrown while starting either request are swallowed, so a missing or broken
        // service cannot crash the caller.
        try {
            //Firebase  Huawei Push
            // gms + hms
            when {
                // When both services are present the Firebase branch wins. The Huawei thread
                // therefore only starts on devices without Google services.
                deviceInfoHelper.isGmsAvailable() && deviceInfoHelper.isHmsAvailable() -> FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    TokenRegistrationListener(
                        this, 0
                    )
                )
                deviceInfoHelper.isGmsAvailable() -> FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    TokenRegistrationListener(
                        this, 0
                    )
                )
                // The Huawei token is fetched on a separate thread because the call blocks. If
                // neither service is available, no branch matches and no token is requested.
                deviceInfoHelper.isHmsAvailable() -> HmsTokenToServerThread(this).start()
            }
        } catch (ignore: Exception) { }

    }

    fun sendTokenToServer(token: String?) {
        // Nothing is sent for a logged-out session, and a null token is skipped as well.
        if (sessionManager.isLoggedIn.not()) return
        token?.let {

            val clientId= localStorage.clientId


            val tokenRequest = FirebaseTokenRequest(
                token = token,
                deviceId = clientId,
                deviceType = deviceInfoHelper.getVendorName()

            )
            putFirebaseToken.execute(
                callback = PutFirebaseTokenSubscriber(it),
                params = PutFirebaseToken.Params(tokenRequest)
            )

        }
    }

    inner class PutFirebaseTokenSubscriber(val token: String) : ApiCallback<BaseResponse> {
        override fun onSuccess(t: BaseResponse) {
            sessionManager.setFirebaseToken(token)
        }

        /**
         * An error is handled the same way as success, so the session keeps this token even if the
         * backend did not accept it.
         */
        override fun onError(e: ApiError) {
            sessionManager.setFirebaseToken(token)
        }
    }

    /**
     * Both outcomes are ignored, so callers that use this callback get no result back.
     */
    inner class UserNotificationsCallback : ApiCallback<BaseResponse> {
        override fun onSuccess(t: BaseResponse) = Unit
        override fun onError(e: ApiError) = Unit
    }

    // The answer to a notification's unfollow action
    class FollowEventSubscriber : ApiCallback<Any?> {
        override fun onSuccess(t: Any?) = Unit
        override fun onError(e: ApiError) = Unit
    }
}
