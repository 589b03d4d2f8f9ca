/*
 * Presenter for the live-stream option on a match card: it picks an authorization path by stream
 * provider, then passes the resulting stream URL and the autoPlay flag to the view. PERFORM, IMG
 * and UNAS take two calls, an authorization and then a stream fetch. BETRADAR and INFRONT take one
 * call, whose response already carries the URL. Each inner subscriber class handles one of these
 * calls and carries autoPlay through to showStream. Failures go either to handleAuthError, where
 * code 4001 opens a login dialog, or to showError, which opens a dialog only for a non-empty
 * message. The class also keeps contact permissions cached from the get and put calls, and
 * attachView registers the score, bet-manager and login-state subscriptions in
 * compositeDisposable.
 */
package com.ixrora.ui.eventcard.header.livestream

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.eventcard.header.model.StreamInfo
import com.ixrora.domain.usecase.livestream.AuthLiveStreamImg
import com.ixrora.domain.usecase.livestream.AuthLiveStreamPerform
import com.ixrora.domain.usecase.livestream.AuthLiveStreamUnas
import com.ixrora.domain.usecase.livestream.GetBetRadarStream
import com.ixrora.domain.usecase.livestream.GetImgStream
import com.ixrora.domain.usecase.livestream.GetInfrontStream
import com.ixrora.domain.usecase.livestream.GetPerformStream
import com.ixrora.domain.usecase.livestream.GetUnasStream
import com.ixrora.domain.usecase.livestream.model.LiveStreamProvider
import com.ixrora.domain.usecase.livestream.model.PerformStreamResponse
import com.ixrora.domain.usecase.livestream.model.UnasStreamResponse
import com.ixrora.domain.usecase.livestream.model.betradar.BetRadarStreamResponse
import com.ixrora.domain.usecase.livestream.model.img.ImgAuthResponse
import com.ixrora.domain.usecase.livestream.model.img.ImgStreamResponse
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse
import com.ixrora.domain.usecase.livestream.model.unas.UnasAuthResponse
import com.ixrora.domain.usecase.user.CommercialAgreement
import com.ixrora.domain.usecase.user.GetContactPermissions
import com.ixrora.domain.usecase.user.PutContactPermissions
import com.ixrora.domain.usecase.user.model.ContactPermissions
import com.ixrora.domain.usecase.user.response.CommercialAgreementResponse
import com.ixrora.domain.usecase.user.response.ContactPermissionsResponse
import com.ixrora.helper.ConnectivityHelper
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.eventcard.header.EventStatsHelper
import com.ixrora.ui.livestream.StreamParam
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.longOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.navigation.Navigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Handles the logic of Live stream option and displaying it.
 * Manages the authorization of stream per provider.
 * Opens Live stream.
 */
class MatchCardLiveStreamPresenter @Inject constructor(val analyticsManager: AnalyticsManager,
                                                       val navigator: Navigator,
                                                       private val betManager: BetManager,
                                                       private val authLiveStreamUnas: AuthLiveStreamUnas,
                                                       private val authLiveStreamImg: AuthLiveStreamImg,
                                                       private val getImgStream: GetImgStream,
                                                       private val authLiveStreamPerform: AuthLiveStreamPerform,
                                                       private val getBetRadarStream: GetBetRadarStream,
                                                       private val getUnasStream: GetUnasStream,
                                                       private val getPerformStream: GetPerformStream,
                                                       private val getInfrontStream: GetInfrontStream,
                                                       val localStorage: LocalStorage,
                                                       private val connectivityHelper: ConnectivityHelper,
                                                       private val alertDialogFactory: AlertDialogFactory,
                                                       private val resourceRepository: ResourceRepository,
                                                       private val eventStatsHelper: EventStatsHelper,
                                                       private val getCommercialAgreement: CommercialAgreement,
                                                       private val customDialogFactory: CustomDialogFactory,
                                                       val getContactPermissions: GetContactPermissions,
                                                       private val putContactPermissions: PutContactPermissions,
                                                       val sessionManager: SessionManager,
                                                       private val alerterHelper: AlerterHelper) : BaseAbstractPresenter<MatchCardLiveStreamContract.View>(), MatchCardLiveStreamContract.Presenter {

    // Only the PERFORM path writes this flag. It is set true when authorization returns status 0
    // with the highlights flag, and false when that path goes on to fetch a stream.
    // isLiveStreamAvailable returns it, so other providers leave it at whatever value it last had.
    var streamAuthorized: Boolean = false

    // Stays null until a get or put of contact permissions succeeds. Each success replaces it with
    // a new object built from that response's six fields.
    private var contactPermissions: ContactPermissions? = null

    companion object {
        const val DEFAULT_PROVIDER_INDEX = 0

        /**
         * This is the shared onError for the authorization-stage subscribers and for BETRADAR and
         * INFRONT. It sits in the companion object, so it takes the presenter explicitly to reach
         * the private dialog factory and resource repository. Code 4001 opens the login-required
         * dialog with two closures; any other code goes to showError, which drops a null or empty
         * message.
         */
        private fun handleAuthError(presenter: MatchCardLiveStreamPresenter, e: ApiError) {
            when (e.code) {
                4001 -> presenter.alertDialogFactory.showIddaaLoginRequiredDialog(
                        presenter.resourceRepository.getErrorMessage(e), MatchCardLiveStreamPresenterShowAuthorizationRequiredClosure(presenter), MatchCardLiveStreamPresenterShowAuthorizationRequiredClosure2)
                else -> presenter.showError(presenter.resourceRepository.getErrorMessage(e))
            }
        }
    }

    // Each branch builds a new subscriber holding autoPlay, so concurrent starts do not share
    // state. A provider without a branch does nothing.
    override fun startStream(streamInfo: StreamInfo, autoPlay: Boolean) {
        when (streamInfo.provider) {
            LiveStreamProvider.PERFORM -> {
                // PERFORM authorizes by match id and the session's last name, while the other
                // providers send liveStreamId. The id is read through a null-safe view call and
                // then passed through longOrZero.
                val matchId = view?.getMatchId().longOrZero()
                authLiveStreamPerform.execute(AuthLiveStreamPerformSubscriber(autoPlay), AuthLiveStreamPerform.Params(matchId, sessionManager.lastName))
            }
            LiveStreamProvider.IMG -> {
                authLiveStreamImg.execute(AuthLiveStreamIMGSubscriber(autoPlay),
                        AuthLiveStreamImg.Params(streamInfo.liveStreamId.orEmpty()))
            }
            LiveStreamProvider.UNAS -> {
                authLiveStreamUnas.execute(AuthLiveStreamUnasSubscriber(autoPlay),
                        AuthLiveStreamUnas.Params(streamInfo.liveStreamId.orEmpty()))
            }
            LiveStreamProvider.BETRADAR -> {
                getBetRadarStream.execute(BetRadarStreamSubscriber(autoPlay),
                        GetBetRadarStream.Params(streamInfo.liveStreamId.orEmpty()))
            }
            LiveStreamProvider.INFRONT -> {
                getInfrontStream.execute(InfrontStreamSubscriber(autoPlay),
                        GetInfrontStream.Params(streamInfo.liveStreamId.orEmpty()))
            }
            else -> {}
        }
    }

    override fun checkMobileDataUsage(streamClickAction: (() -> Unit)?) {
        // The preference defaults to true when it was never stored. On a mobile network the dialog
        // therefore appears unless the user has turned the preference off.
        if (localStorage.preferences.getBoolean("preference_mobile_data_usage", true) && connectivityHelper.isMobileNetwork()) {
            val positiveAction = MatchCardLiveStreamPresenterIsMobileDataUsageClosure(streamClickAction, this)

            val negativeAction = MatchCardLiveStreamPresenterIsMobileDataUsageClosure2(streamClickAction, this)

            // Tracks the close event and closes the fragment. The explicit Unit makes the lambda's
            // type () -> Unit for the dialog factory.
            val closeAction = {
                analyticsManager.trackEvent(AnalyticEvents.MobileDataUsage("Kapat"))
                view?.closeFragment()
                Unit
            }
            alertDialogFactory.showMobileDataUsageDialog(positiveAction, negativeAction, closeAction)
        } else {
            // On this branch the action is forced non-null, so a caller passing null throws a
            // NullPointerException whenever the dialog is not shown.
            streamClickAction!!.invoke()
        }
    }

    override fun openLiveStream(param: StreamParam?) {
        navigator.createWebViewVideoNavigation(param).start()
    }

    override fun attachView(v: BaseView) {
        // The base call runs first so that the view is attached before any subscription can call
        // back into it.
        super.attachView(v)
        // All three subscriptions use the same consumer class and differ only by the integer
        // argument. They are collected in compositeDisposable rather than kept as separate fields.
        compositeDisposable.addAll(
                eventStatsHelper.scoreSubject.subscribeOn(AndroidSchedulers.mainThread()).subscribe(LiveStatsConsumer(this, 0),
                        CrashlyticsUtil.defaultAction),
                betManager.subscribeFragmentInStack(LiveStatsConsumer(this, 1))
        )
        // Contact permissions are fetched only if the user is logged in when the view attaches;
        // the login-state subscription is added afterwards.
        if (sessionManager.isLoggedIn) {
            getContactPermissions.execute(GetContactPermissionSubscriber(), null)
        }
        compositeDisposable.add(sessionManager.subscribeLoginState(LiveStatsConsumer(this, 2), CrashlyticsUtil.defaultAction))
    }

    override fun startStreamWithCode(contentURL: String, param: StreamParam?) {
        navigator.createVideoPlayerNavigation(contentURL, param).start()
    }

    private fun showStream(url: String, autoPlay: Boolean) {
        // The stream URL reaches the view through showMessage. If the view is detached, the URL is
        // dropped silently.
        view?.showMessage(url, autoPlay)
    }

    private fun showError(message: String?) {
        // A null or empty message opens no dialog; orEmpty below only narrows the type.
        if (message.isNullOrEmpty()) return
        alertDialogFactory.showLiveStreamRequiredDialog(message.orEmpty(), MatchCardLiveStreamPresenterShowLiveStreamErrorClosure)
    }

    override fun updateContactPermissions(contactPermission: ContactPermissions, autoPlay: Boolean) {
        // autoPlay is passed in as the subscriber's backToPage flag. When it is true, a successful
        // update also shows an info alert.
        putContactPermissions.execute(PutContactPermissionSubscriber(autoPlay),
                PutContactPermissions.Params(contactPermission))
    }

    private fun showLiveStreamRequiredError() {
        // Every status-code subscriber uses this dialog for status -2, and the text is looked up
        // by key.
        val message = resourceRepository.getStringByKey("live_stream_required_text")
        alertDialogFactory.showLiveStreamRequiredDialogByResource(R.string.live_stream_required_to_event_positive_button_text, message, MatchCardLiveStreamPresenterShowLiveStreamRequiredErrorClosure)
    }

    override fun getContactPermissions(): ContactPermissions? {
        return contactPermissions
    }

    override fun isLiveStreamAvailable(): Boolean {
        return streamAuthorized
    }

    override fun dismiss() {
        // A successful call shows the terms dialog with the agreement content. Errors are ignored,
        // so a failed fetch shows nothing.
        getCommercialAgreement.execute(CommercialAgreementSubscriber(), null)
    }

    /**
     * Handles Callbacks
     */

    inner class AuthLiveStreamPerformSubscriber(private val autoPlay: Boolean) : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            // The cast throws a ClassCastException if the use case delivers a different response
            // type; every subscriber below follows the same pattern.
            response as PerformAuthResponse
            // A null status code falls to the else branch, which shows statusDescription.
            when (response.authenticationResult?.statusCode) {
                // With status 0 and the highlights flag, the view gets the authorization response
                // itself and no second call is made.
                0 -> if (response.authenticationResult?.isHighlights.booleanOrFalse()) {
                    streamAuthorized = true
                    view?.showPerformAuth(response, autoPlay)
                } else {
                    streamAuthorized = false
                    // If the URL or the token is null, the return exits onSuccess with
                    // streamAuthorized already false and nothing shown.
                    getPerformStream.execute(PerformStreamSubscriber(autoPlay),
                            GetPerformStream.Params(response.authenticationResult?.authenticationUrl ?: return,
                                    response.authenticationResult?.performAuthenticationToken ?: return))
                }
                -2 -> showLiveStreamRequiredError()
                else -> showError(response.authenticationResult?.statusDescription)
            }
        }

        override fun onError(e: ApiError) = handleAuthError(this@MatchCardLiveStreamPresenter, e)
    }

    inner class AuthLiveStreamIMGSubscriber(private val autoPlay: Boolean) : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            response as ImgAuthResponse
            when (response.authenticationResult?.statusCode) {
                // The authentication URL from status 0 feeds the stream fetch; if it is null, the
                // method returns without any message.
                0 -> getImgStream.execute(ImgStreamSubscriber(autoPlay),
                        GetImgStream.Params(response.authenticationResult?.authenticationUrl ?: return))
                -2 -> showLiveStreamRequiredError()
                else -> showError(response.authenticationResult?.statusDescription)
            }
        }

        override fun onError(e: ApiError) = handleAuthError(this@MatchCardLiveStreamPresenter, e)
    }

    inner class AuthLiveStreamUnasSubscriber(private val autoPlay: Boolean) : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            response as UnasAuthResponse
            when (response.authenticationResult?.statusCode) {
                // Same as IMG: a null authentication URL ends the chain silently.
                0 -> getUnasStream.execute(UnasStreamSubscriber(autoPlay),
                        GetUnasStream.Params(response.authenticationResult?.authenticationUrl ?: return))
                -2 -> showLiveStreamRequiredError()
                else -> showError(response.authenticationResult?.statusDescription)
            }
        }

        override fun onError(e: ApiError) = handleAuthError(this@MatchCardLiveStreamPresenter, e)
    }

    inner class UnasStreamSubscriber(private val autoPlay: Boolean) : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            response as UnasStreamResponse
            // A missing token or URL shows nothing and raises no error dialog.
            response.token?.url?.let { showStream(it, autoPlay) }
        }

        /**
         * Stream-fetch errors go straight to showError and skip handleAuthError, so code 4001 does
         * not open the login dialog here.
         */
        override fun onError(error: ApiError) = showError(resourceRepository.getErrorMessage(error))
    }

    inner class PerformStreamSubscriber(private val autoPlay: Boolean) : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            response as PerformStreamResponse
            val liveStream = response.launchInformation.streamLauncherList.find { it.matchUrl.isNotEmpty() && !it.matchUrl.contains("rtmp") }
            if (liveStream != null) {
                showStream(liveStream.matchUrl ?: return, autoPlay)
            } else {
                // If every entry is rtmp or empty, it falls back to the first entry, even an rtmp
                // one. An empty list shows nothing.
                val stream = response.launchInformation.streamLauncherList.firstOrNull()
                stream?.matchUrl?.let { showStream(it, autoPlay) }
            }
        }

        override fun onError(e: ApiError) = showError(resourceRepository.getErrorMessage(e));
    }

    inner class BetRadarStreamSubscriber(private val autoPlay: Boolean) : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            response as BetRadarStreamResponse
            when (response.authenticationResult?.statusCode) {
                // For BETRADAR the authentication URL is the stream URL itself. Status 0 with an
                // empty URL shows nothing.
                0 -> if (!response.authenticationResult?.authenticationUrl.isNullOrEmpty()) {
                    showStream(response.authenticationResult?.authenticationUrl.orEmpty(), autoPlay)
                }
                -2 -> showLiveStreamRequiredError()
                else -> showError(response.authenticationResult?.statusDescription)
            }
        }

        override fun onError(e: ApiError) = handleAuthError(this@MatchCardLiveStreamPresenter, e)
    }

    inner class InfrontStreamSubscriber(private val autoPlay: Boolean) : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            // The INFRONT response is read as a PerformAuthResponse and, as with BETRADAR, its
            // authentication URL is shown directly.
            response as PerformAuthResponse
            when (response.authenticationResult?.statusCode) {
                0 -> if (!response.authenticationResult?.authenticationUrl.isNullOrEmpty()) {
                    showStream(response.authenticationResult?.authenticationUrl.orEmpty(), autoPlay)
                }
                -2 -> showLiveStreamRequiredError()
                else -> showError(response.authenticationResult?.statusDescription)
            }
        }

        override fun onError(e: ApiError) = handleAuthError(this@MatchCardLiveStreamPresenter, e)
    }

    inner class ImgStreamSubscriber(private val autoPlay: Boolean) : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            response as ImgStreamResponse
            // A null or empty HLS URL shows nothing.
            response.hlsUrl?.takeIf { it.isNotEmpty() }?.let {
                showStream(it, autoPlay)
            }
        }

        override fun onError(error: ApiError) = showError(resourceRepository.getErrorMessage(error))
    }

    inner class GetContactPermissionSubscriber : ApiCallback<Any> {
        override fun onError(e: ApiError) {
            // Errors go to the view's showError, not to the dialog factory used by the stream
            // paths.
            view?.showError(resourceRepository.getErrorMessage(e))
        }

        override fun onSuccess(response: Any) {
            (response as ContactPermissionsResponse).apply {
                // Caches the six permission fields, then passes the raw response to the view.
                contactPermissions = ContactPermissions(
                        campaignCallCenter = campaignCallCenter,
                        campaignEmail = campaignEmail,
                        campaignSms = campaignSms,
                        wonInformationEmail = wonInformationEmail,
                        wonInformationSms = wonInformationSms,
                        whiteListCustomer = whiteListCustomer)
                view?.onContactPermissionsResponse(response)
            }
        }
    }

    inner class CommercialAgreementSubscriber : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            (response as CommercialAgreementResponse).let {
                // The content from the response is shown under the clarification-text title.
                customDialogFactory.showTermsDialog(R.string.clarification_text, it.content, MatchCardLiveStreamPresenterCommercialAgreementSubscriberOnSuccessClosure)
            }
        }

        override fun onError(e: ApiError) {

        }
    }

    inner class PutContactPermissionSubscriber(private val backToPage: Boolean) : ApiCallback<Any> {
        override fun onError(e: ApiError) {
            view?.showError(resourceRepository.getErrorMessage(e))
        }

        override fun onSuccess(response: Any) {
            (response as ContactPermissionsResponse).apply {
                // Rebuilds the cache from the server's reply, not from the object that was sent,
                // so the view shows what the server stored.
                contactPermissions = ContactPermissions(
                        campaignCallCenter = campaignCallCenter,
                        campaignEmail = campaignEmail,
                        campaignSms = campaignSms,
                        wonInformationEmail = wonInformationEmail,
                        wonInformationSms = wonInformationSms,
                        whiteListCustomer = whiteListCustomer)

                view?.showContactPermissions(contactPermissions)
                if (backToPage) {
                    // Shown only when the update was started with autoPlay true.
                    alerterHelper.showInfo()
                }
            }
        }
    }
}
