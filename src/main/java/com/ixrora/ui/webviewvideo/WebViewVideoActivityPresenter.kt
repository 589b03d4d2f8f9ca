/*
 * Authenticates a live stream for an event id and turns the result into either the player on the
 * view or a dialog. loadStream runs the AuthLiveStreamPerform use case with a new subscriber each
 * time, while a shared listener toggles the view's progress around the call. The error code or the
 * response's status code decides which dialog, if any, is shown.
 */
package com.ixrora.ui.webviewvideo

import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.livestream.AuthLiveStreamPerform
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class WebViewVideoActivityPresenter @Inject constructor(
    private val alertDialogFactory: AlertDialogFactory,
    private val resourceRepository: ResourceRepository,
    private val authLiveStreamPerform: AuthLiveStreamPerform,
    private val navigator: Navigator,
    private val sessionManager: SessionManager
) : BaseAbstractPresenter<WebViewVideoActivityContract.View>(),
    WebViewVideoActivityContract.Presenter {

    /**
     * Calls go through view?, so nothing happens while no view is set.
     */
    private val useCaseListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.showProgress(true)
        }

        override fun onFinish() {
            view?.showProgress(false)
        }
    }

    inner class AuthLiveStreamPerformSubscriber : ApiCallback<PerformAuthResponse> {
        override fun onError(e: ApiError) {
            when (e.code) {
                // Code 4001 offers a login dialog whose positive action starts a forced login and
                // whose negative action does nothing; every other code goes to
                // showLiveStreamError.
                4001 -> {
                    alertDialogFactory.showIddaaLoginRequiredDialog(
                        resourceRepository.getErrorMessage(e),
                        {
                            navigator.createLoginNavigation(forceLogin = true).start()
                        },
                        {}
                    )
                }
                else -> {
                    showLiveStreamError(resourceRepository.getErrorMessage(e))
                }
            }
        }

        override fun onSuccess(response: PerformAuthResponse) {
            val authLiveStreamPerformResult = response
            // Status 0 shows the player and -2 shows the required-stream dialog; any other value,
            // including a null result or status, falls to else, e.g. status 5 with an empty
            // description shows nothing.
            when (authLiveStreamPerformResult.authenticationResult?.statusCode) {
                0 -> {
                    view?.showPerformPlayer(authLiveStreamPerformResult)
                }
                -2 -> {
                    val requiredText = resourceRepository.getString("live_stream_required_text")
                    alertDialogFactory.showLiveStreamRequiredDialogByResource(
                        R.string.live_stream_required_to_event_positive_button_text,
                        requiredText,
                        {}
                    )
                }
                else -> {
                    showLiveStreamError(authLiveStreamPerformResult.authenticationResult?.statusDescription)
                }
            }
        }
    }

    /**
     * The listener is set on the use case on every call before execute, and the params carry the
     * event id with sessionManager.lastName.
     */
    override fun loadStream(eventId: Long) {
        with(authLiveStreamPerform) {
            listener = useCaseListener
            val subscriber = AuthLiveStreamPerformSubscriber()
            execute(subscriber, AuthLiveStreamPerform.Params(eventId, sessionManager.lastName))
        }
    }

    private fun showLiveStreamError(message: String?) {
        // A null or empty message shows no dialog, so the activity stays open; otherwise the
        // dialog's callback starts the finish navigation.
        if (message.isNullOrEmpty()) return
        alertDialogFactory.showLiveStreamRequiredDialog(message.orEmpty()) {
            navigator.createFinishNavigation().start()
        }
    }

    companion object
}
