/*
 * Drives the main screen. On attach it subscribes to bet manager, session and app lifecycle
 * streams, sends each to a MainPresenterEventConsumer tagged with an integer that picks its
 * handling, and keeps the subscriptions in compositeDisposable. onStart fetches the GetKvkk
 * content for the view, and onStop reports the PRIVACY_POLICY contract as read. onDestroy runs the
 * logout sequence: it deletes the push token on the server, re-requests a device token, then
 * either clears the local session or calls the logout use case. socketStopTimer is shared with the
 * consumer and StopSocketTimerTask.
 */
package com.ixrora.ui.main

import android.webkit.CookieManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.data.remote.auth.Token
import com.ixrora.data.remote.socket.WebSocketLifeCycleListener
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore
import com.ixrora.domain.usecase.logout.GetLogout
import com.ixrora.domain.usecase.logout.model.LogoutRequest
import com.ixrora.domain.usecase.register.GetKvkk
import com.ixrora.domain.usecase.register.PutCustomerContract
import com.ixrora.domain.usecase.register.model.KvkkResponse
import com.ixrora.domain.usecase.user.DeleteFirebaseToken
import com.ixrora.domain.usecase.user.request.DeleteFirebaseTokenRequest
import com.ixrora.helper.ConnectivityHelper
import com.ixrora.lifecycle.AppLifecycle
import com.ixrora.lifecycle.ApplicationLauncher
import com.ixrora.messaging.RemoteMessageTokenManager
import com.ixrora.messaging.RemoteMessageTokenManagerSetHmsTokenForLogoutClosure
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.BetManager
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.Navigator
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.android.schedulers.AndroidSchedulers
import messaging.token.TokenRegistrationListener
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class MainPresenter @Inject constructor(
    val navigator: Navigator,
    val getLogout: GetLogout,
    val sessionManager: SessionManager,
    val alerterHelper: AlerterHelper,
    val alertDialogFactory: AlertDialogFactory,
    val sportGroupDataStore: SportGroupDataStore,
    val localStorage: LocalStorage,
    val betManager: BetManager,
    val analyticsManager: AnalyticsManager,
    val remoteMessageTokenManager: RemoteMessageTokenManager,
    val resourceRepository: ResourceRepository,
    val appLifecycle: AppLifecycle,
    val getKvkk: GetKvkk,
    val putCustomerContract: PutCustomerContract,
    val webSocketLifeCycleListener: WebSocketLifeCycleListener,
    val applicationLauncher: ApplicationLauncher
) : BaseAbstractPresenter<MainContract.View>(), MainContract.Presenter {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Raised by logoutListener when the logout use case starts and lowered when it finishes; while
     * it is true, onDestroy returns at once so a second token deletion and logout are not started.
     * AtomicBoolean keeps the flag visible across threads.
     */
    val logoutInProgress = AtomicBoolean(false)
    /**
     * Holds the pending delayed web socket stop, or null when none is scheduled; the event
     * consumer cancels and replaces it on lifecycle changes, and StopSocketTimerTask clears it
     * after firing.
     */
    var socketStopTimer: Timer? = null

    /**
     * Attached to getLogout in onDestroy just before execute, so the flag spans the whole logout
     * request.
     */
    val logoutListener = object : UseCaseListener {
        override fun onStart() {
            logoutInProgress.set(true)
        }

        override fun onFinish() {
            logoutInProgress.set(false)
        }
    }

    /**
     * Runs on every start; GetKvkkSubscriber either passes the term content to the view or shows
     * an error dialog.
     */
    override fun onStart() {
        getKvkk.execute(GetKvkkSubscriber(), null)
    }

    /**
     * Runs on every stop; on success PutKvkkInfoReadSubscriber marks the user detail as having
     * read the latest policy.
     */
    override fun onStop() {
        putCustomerContract.execute(PutKvkkInfoReadSubscriber(), "PRIVACY_POLICY")
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)

        // The preference defaults to true when absent, so the first attach writes false and later
        // attaches skip the write.
        if (localStorage.preferences.getBoolean("show_onboarding", true)) {
            LocalStorage.setValue(localStorage.preferences, "show_onboarding", false)
        }

        // The integer given to each consumer selects its branch in accept: 0 fab item, 1 bet slip
        // error, 2 quick bet, 3 occupation changed, 4 occupation popup, 5 lifecycle state. Adding
        // them to compositeDisposable ties their lifetime to the base presenter's disposal.
        compositeDisposable.addAll(
            betManager.publisherBetFabItem.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(MainPresenterEventConsumer(this, 0), CrashlyticsUtil.defaultAction),
            betManager.publisherBetSlipError.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(MainPresenterEventConsumer(this, 1), CrashlyticsUtil.defaultAction),
            betManager.publisherQuickBet.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(MainPresenterEventConsumer(this, 2), CrashlyticsUtil.defaultAction),
            SessionManager.publisherOccupationChanged.subscribe(
                MainPresenterEventConsumer(this, 3),
                ErrorConsumer(0)),
            SessionManager.publisherShowOccupationPopup.subscribe(
                MainPresenterEventConsumer(this, 4),
                ErrorConsumer(1)),
            appLifecycle.states.subscribe(MainPresenterEventConsumer(this, 5))
        )
    }

    override fun onDestroy() {
        if (logoutInProgress.get()) {
            return
        }

        // Asks the server to delete the stored push token for this device vendor; the result goes
        // to the token manager's UserNotificationsCallback.
        val tokenCallback = remoteMessageTokenManager.UserNotificationsCallback()
        val firebaseToken = remoteMessageTokenManager.localStorage.firebaseToken
        val deviceInfoHelper = remoteMessageTokenManager.deviceInfoHelper
        val deleteRequest = DeleteFirebaseTokenRequest(firebaseToken, deviceInfoHelper.getVendorName())
        remoteMessageTokenManager.deleteFirebaseToken.execute(tokenCallback, DeleteFirebaseToken.Params(deleteRequest))
        try {
            // With both GMS and HMS available the Firebase branch wins; HMS-only devices use the
            // HMS closure; a device with neither skips this step. Any exception here is swallowed
            // so the logout below still runs.
            if (deviceInfoHelper.isGmsAvailable() && deviceInfoHelper.isHmsAvailable()) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenRegistrationListener(remoteMessageTokenManager, 1))
            } else if (deviceInfoHelper.isHmsAvailable()) {
                RemoteMessageTokenManagerSetHmsTokenForLogoutClosure(remoteMessageTokenManager).start()
            } else if (deviceInfoHelper.isGmsAvailable()) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenRegistrationListener(remoteMessageTokenManager, 1))
            }
        } catch (e: Exception) {
            // ignored: logout goes on even when push token cleanup fails
        }

        // With no access token there is no server session to end, so only the local session is
        // cleared and LogoutSubscriber never runs.
        if (Token.accessToken.isNullOrEmpty()) {
            sessionManager.logout()
            return
        }

        getLogout.listener = logoutListener
        getLogout.execute(LogoutSubscriber(), LogoutRequest(Token.getAccessToken(), sessionManager.userId))
    }

    override fun observeConnectivity(helperConnectivity: ConnectivityHelper) {
        // Shows loading only when offline; when connected nothing is changed here.
        if (!helperConnectivity.isConnected()) {
            view?.showLoading()
        }
    }

    /**
     * Handles the logout request: on error the session is kept and the errors are shown; on
     * success the session ends and navigation restarts.
     */
    inner class LogoutSubscriber : ApiCallback<Any> {

        override fun onError(e: ApiError) {
            if (e is ApiError.ResponseError) {
                // Each error is shown on its own: locationType "alert" gives a warning banner with
                // the message looked up by code and domain, null gives a dialog with that
                // looked-up message, and any other value shows the server's own message text. A
                // null errors list shows nothing.
                e.errors?.forEach { error ->
                    when (error.locationType) {
                        "alert" -> alerterHelper.showWarning(resourceRepository.getErrorMessage(error.code, error.domain))
                        null -> alertDialogFactory.showCloseDeleteDialog(title = null, message = resourceRepository.getErrorMessage(error.code, error.domain))
                        else -> alertDialogFactory.showCloseDeleteDialog(title = null, message = error.message)
                    }
                }
            } else {
                // Errors that are not ResponseError get one dialog with the generic API error
                // text.
                alertDialogFactory.showCloseDeleteDialog(title = null, message = resourceRepository.apiErrorMessage(e))
            }
        }

        override fun onSuccess(response: Any) {
            analyticsManager.trackEvent(AnalyticEvents.User.LoggedOut())
            // The session is cleared and WebView cookies removed before the main navigation starts
            // with new-task flags; the null callback means cookie removal is not awaited.
            sessionManager.logout()
            CookieManager.getInstance().removeAllCookies(null)
            val creator = navigator.createMainNavigation(null)
            creator.setNewTaskFlags()
            creator.start()
        }
    }

    inner class GetKvkkSubscriber : ApiCallback<KvkkResponse> {

        override fun onError(e: ApiError) {
            alertDialogFactory.showCloseDeleteDialog(
                title = resourceRepository.getString(R.string.error_title),
                message = resourceRepository.apiErrorMessage(e))
        }

        override fun onSuccess(response: KvkkResponse) {
            // Utility.orEmpty keeps a null term content from reaching the view.
            view?.showMessage(Utility.orEmpty(response.termContent))
        }
    }

    inner class PutKvkkInfoReadSubscriber : ApiCallback<BaseResponse> {

        override fun onError(e: ApiError) {
            alertDialogFactory.showCloseDeleteDialog(
                title = resourceRepository.getString(R.string.error_title),
                message = resourceRepository.apiErrorMessage(e))
        }

        override fun onSuccess(response: BaseResponse) {
            // If userDetail is null the safe call skips the update.
            sessionManager.userDetail?.isReadLatestPolicy = true
        }
    }
}
