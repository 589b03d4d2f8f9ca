/*
 * Makes sure a signed-in user has a usable tribune account and reports the result through a
 * callback set by the caller. ensureTribuneLogin is the entry point. It stops early when there is
 * no session, then either uses the user cached in TribuneManager or fetches one with GetUser.
 * checkActiveUser then branches on that user's state. Fetched and newly created users are stored
 * back in TribuneManager and passed through checkActiveUser again. Results arrive asynchronously
 * through the inner subscribers, so the callback must be set before the flow starts.
 */
package com.ixrora.ui.eventcard.feed

import com.ixrora.app.R
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.tribune.CreateUser
import com.ixrora.domain.usecase.tribune.GetUser
import com.ixrora.domain.usecase.tribune.NicknameForcedInfo
import com.ixrora.domain.usecase.tribune.model.UserStatusType
import com.ixrora.domain.usecase.tribune.model.request.TribuneCreateUserRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneCreateUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.DateUtil
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class TribuneLoginHelper @Inject constructor(
    val sessionManager: SessionManager,
    val tribuneManager: TribuneManager,
    val createUser: CreateUser,
    val tribuneUserUseCase: GetUser,
    val nicknameForcedInfo: NicknameForcedInfo,
    val alertDialogFactory: AlertDialogFactory,
    val gsonProvider: GsonProvider,
    val resourceRepository: ResourceRepository
) {

    /**
     * When this is null, all notifications are dropped, because each use goes through a safe call.
     */
    var callback: LoginHelperCallback? = null

    interface LoginHelperCallback {
        val listener: UseCaseListener
        fun onLoginRequired()
        fun onUserReady()
        fun onNicknameSet(nickname: String?)
        fun onBanned()
        fun showError(errorMessage: String)
    }

    /**
     * Without a session, no tribune request is made: the callback is asked for a login and the
     * method returns.
     */
    fun ensureTribuneLogin() {
        if (!sessionManager.isLoggedIn) {
            callback?.onLoginRequired()
            return
        }

        // A cached user skips the network fetch. A null response and a response holding a null
        // user both lead to GetUser.
        if (tribuneManager.userResponse?.tribunUser != null) {
            checkActiveUser()
        } else {
            tribuneUserUseCase.execute(TribuneLoginSubscriber(), null)
        }
    }

    fun checkActiveUser() {
        // Order matters here. Active wins over blocked, blocked wins over a forced nickname, and
        // any other state falls through to account creation.
        when {
            tribuneManager.isActiveUser -> callback?.onUserReady()
            tribuneManager.isBlockedUser -> callback?.onBanned()
            tribuneManager.isForcedNickname -> {
                val message = resourceRepository.k("tribun_name_generate")
                // The result of this request is ignored, and the dialog opens without waiting for
                // it.
                nicknameForcedInfo.execute(NicknameForcedInfoSubscriber(), null)
                // The OK button and a dismissal both activate the user, so the user ends up active
                // however the dialog closes.
                alertDialogFactory.showTribuneUserNameForcedDialog(
                    message = message,
                    midLessonButtonText = R.string.ok_uppercase,
                    midLessonAction = { activateTribuneUser() },
                    dismissCallback = { activateTribuneUser() })
            }
            else -> {
                // The caller's listener is handed to the create use case before it runs. It is
                // null when no callback is set.
                createUser.listener = callback?.listener
                createUser.execute(CreateUserSubscriber(), CreateUser.Params(TribuneCreateUserRequest(userId = sessionManager.userId.toLong())))
            }
        }
    }

    internal fun activateTribuneUser() {
        // Marks the cached user active locally, without a server call, and wraps it as the current
        // response. The !! throws if TribuneManager holds no user.
        tribuneManager.user!!.apply {
            status = UserStatusType.ACTIVE
            tribuneManager.userResponse = TribuneUserResponse(tribunUser = this)
            callback?.onUserReady()
        }
    }

    /**
     * Converts the extras to a map through a Gson JSON round trip. onBanned fires only for code
     * 4013 when "until" is a String that DateUtil parses to a non-null value. Otherwise nothing is
     * reported. asJsonObject throws if the extras do not serialize to a JSON object.
     */
    fun checkTribuneSpecialErrors(error: ApiError) {
        // Error 4013 may carry an "until" date in its extras
        if (error.code == 4013 && (gsonProvider.gson.fromJson<HashMap<String, Any>>(gsonProvider.gson.toJsonTree(error.extras).asJsonObject, object : TypeToken<HashMap<String, Any>>() {}.type)["until"] as? String)?.let(DateUtil::parseUtcDate) != null) {
            callback?.onBanned()
        }
    }

    inner class TribuneLoginSubscriber : ApiCallback<TribuneUserResponse> {
        override fun onError(e: ApiError) {
            // Code 4013 goes to the special check and never reaches showError. Any other code
            // shows the text that resourceRepository.c derives from the error.
            if (e.code == 4013) {
                checkTribuneSpecialErrors(e)
            } else {
                callback?.showError(resourceRepository.c(e))
            }
        }

        override fun onSuccess(response: TribuneUserResponse) {
            // The response is cached first so that checkActiveUser reads the state of this fetched
            // user.
            tribuneManager.userResponse = response
            checkActiveUser()
        }
    }

    inner class CreateUserSubscriber : ApiCallback<TribuneCreateUserResponse> {
        override fun onError(e: ApiError) {
            if (e.code == 4013) {
                checkTribuneSpecialErrors(e)
            } else {
                callback?.showError(resourceRepository.c(e))
            }
        }

        override fun onSuccess(response: TribuneCreateUserResponse) {
            // The new user becomes the current response, and its original nickname is reported
            // before its state is checked again.
            tribuneManager.userResponse = TribuneUserResponse(response.tribunUser)
            callback?.onNicknameSet(response.tribunUser.originalNickName)
            checkActiveUser()
        }
    }

    /**
     * Both the success and the error of the forced-nickname info request are discarded.
     */
    inner class NicknameForcedInfoSubscriber : ApiCallback<BaseResponse> {
        override fun onError(e: ApiError) {
        }

        override fun onSuccess(response: BaseResponse) {
        }
    }
}
