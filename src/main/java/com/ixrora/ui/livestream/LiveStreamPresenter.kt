/*
 * Presents the live-stream screen: on attach it subscribes to four event sources through
 * LiveStreamPresenterConsumer and, if the view supplies video parameters, starts the matching
 * provider flow. Each provider flow runs a use case whose subscriber reads an authentication
 * status code and then shows a stream URL through showStream, chains a second stream request, or
 * raises one of two error dialogs that also stop the current stream. Per-event filter state lives
 * in liveStreamManager.states. The filter methods flip one flag, re-emit the state as a FILTER
 * event and log an analytics click. Contact permissions are cached in a lateinit field that the
 * permission subscribers fill and that isPlaying reads.
 */
package com.ixrora.ui.livestream

import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livestream.AuthLiveStreamImg
import com.ixrora.domain.usecase.livestream.AuthLiveStreamPerform
import com.ixrora.domain.usecase.livestream.AuthLiveStreamUnas
import com.ixrora.domain.usecase.livestream.GetBetRadarStream
import com.ixrora.domain.usecase.livestream.GetImgStream
import com.ixrora.domain.usecase.livestream.GetInfrontStream
import com.ixrora.domain.usecase.livestream.GetLiveStreamHeaders
import com.ixrora.domain.usecase.livestream.GetPerformStream
import com.ixrora.domain.usecase.livestream.GetTjkUrl
import com.ixrora.domain.usecase.livestream.GetUnasStream
import com.ixrora.domain.usecase.livestream.model.LiveStreamProvider
import com.ixrora.domain.usecase.livestream.model.PerformStreamResponse
import com.ixrora.domain.usecase.livestream.model.TjkUrlResponse
import com.ixrora.domain.usecase.livestream.model.UnasStreamResponse
import com.ixrora.domain.usecase.livestream.model.betradar.BetRadarStreamResponse
import com.ixrora.domain.usecase.livestream.model.header.LiveStreamHeaderResponse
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
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.refresh.BaseRefreshPresenter
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livestream.eventlist.model.LiveStreamStateEventType
import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.util.AlerterHelper
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orFalse
import com.ixrora.util.extensions.orZero
import com.ixrora.util.navigation.NavigationCreator
import com.ixrora.util.navigation.Navigator

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Every use case run here, except the header, agreement and Perform-stream ones, first gets
 * streamUseCaseListener as its listener, so the view's live-event indicator follows the request.
 * Each response goes to one of the inner ApiCallback classes below.
 */
class LiveStreamPresenter @Inject constructor(
  val liveStreamManager: LiveStreamManager,
  val sessionManager: SessionManager,
  val analyticsManager: AnalyticsManager,
  private val navigator: Navigator,
  private val getLiveStreamHeaders: GetLiveStreamHeaders,
  private val authLiveStreamUnas: AuthLiveStreamUnas,
  private val authLiveStreamPerform: AuthLiveStreamPerform,
  private val authLiveStreamImg: AuthLiveStreamImg,
  private val getBetRadarStream: GetBetRadarStream,
  private val getImgStream: GetImgStream,
  private val getUnasStream: GetUnasStream,
  private val getInfrontStream: GetInfrontStream,
  private val betManager: BetManager,
  private val getPerformStream: GetPerformStream,
  private val getTjkUrl: GetTjkUrl,
  private val tabNavigationController: TabNavigationController,
  private val connectivityHelper: ConnectivityHelper,
  val localStorage: LocalStorage,
  val alertDialogFactory: AlertDialogFactory,
  val homeNavigationController: HomeNavigationController,
  private val getCommercialAgreement: CommercialAgreement,
  private val customDialogFactory: CustomDialogFactory,
  val getContactPermissions: GetContactPermissions,
  private val putContactPermissions: PutContactPermissions,
  private val alerterHelper: AlerterHelper,
  private val gameListManager: GameListManager
) : BaseRefreshPresenter<LiveStreamContract.View>(), LiveStreamContract.Presenter {

  /**
   * Set to true only when Perform authentication returns status 0 with isHighlights. It is reset
   * to false by loadTabs and by a non-highlight Perform success, and hasPermissions exposes it.
   */
  private var performAuthenticated: Boolean = false
  /**
   * Only PutContactPermissionSubscriber and GetContactPermissionSubscriber assign this, both on
   * success. Reading it through isPlaying, showStream or getContactPermissions before either has
   * succeeded throws UninitializedPropertyAccessException.
   */
  private lateinit var contactPermissions: ContactPermissions

  /**
   * This single instance is shared by the stream, URL and permission-save use cases. The indicator
   * turns on when any of them starts and off when any of them finishes.
   */
  private val streamUseCaseListener = object : UseCaseListener {
    override fun onStart() {
      view?.setLiveEventVisible(true)
    }

    override fun onFinish() {
      view?.setLiveEventVisible(false)
    }
  }

  /**
   * super.attachView must run first so that view is set before getVideoParam is read. The four
   * consumers each get a distinct index from 0 to 3, and their disposables go into
   * compositeDisposable.
   */
  override fun attachView(view: BaseView) {
    super.attachView(view)
    compositeDisposable.addAll(
      liveStreamManager.subscribeEvents(LiveStreamPresenterConsumer(this, 0), null),
      betManager.subscribeFragmentInStack(LiveStreamPresenterConsumer(this, 1)),
      sessionManager.subscribeSessionChanges(LiveStreamPresenterConsumer(this, 2)),
      gameListManager.subscribeEventCardLifeCycle(LiveStreamPresenterConsumer(this, 3))
    )
    // If the view returns no parameters, nothing is loaded at attach time.
    val params = this.view?.getVideoParam()
    if (params != null) {
      loadProvider(params.provider, params.sbsEventId, params.streamId)
    }
  }

  /**
   * The header and URL use cases are cleared before the base detach runs.
   */
  override fun detachView() {
    getLiveStreamHeaders.clear()
    getTjkUrl.clear()
    super.detachView()
  }

  /**
   * A zero-delay timer on the main thread defers the header fetch until after the current call
   * returns. Its disposable is kept in compositeDisposable along with the other subscriptions.
   */
  override fun refresh() {
    compositeDisposable.add(Completable.timer(0L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
      .subscribe {
        fetchLiveStreamHeader(this)
      })
  }

  companion object {
    // Runs the header request (the delayed action of refresh, also run through BulletinRunAction)
    fun fetchLiveStreamHeader(presenter: LiveStreamPresenter) {
      // The listener closure is built around this presenter before execute. The response goes to
      // LiveStreamHeaderSubscriber, an inner class, so it can reach view and liveStreamManager.
      presenter.getLiveStreamHeaders.apply {
        this.listener = LiveStreamPresenterGetLiveStreamHeaderClosure1x1(presenter)
      }.execute(presenter.LiveStreamHeaderSubscriber(), Unit)
    }
  }

  /**
   * Only opens the web-view video screen with param, which may be null. No stream request is made
   * here.
   */
  override fun loadStream(param: StreamParam?) {
    navigator.createWebViewVideoNavigation(param).start()
  }

  /**
   * BETRADAR and INFRONT fetch the stream URL in one request, while UNAS, PERFORM and IMG
   * authenticate first and chain a second request from their subscribers. Any other provider value
   * does nothing.
   */
  override fun loadProvider(provider: LiveStreamProvider, sbsEventId: Long?, streamId: String) {
    when (provider) {
      LiveStreamProvider.BETRADAR -> {
        getBetRadarStream.apply {
          this.listener = streamUseCaseListener
        }.execute(BetRadarStreamSubscriber(), GetBetRadarStream.Params(streamId))
      }
      LiveStreamProvider.UNAS -> {
        authLiveStreamUnas.apply {
          this.listener = streamUseCaseListener
        }.execute(AuthLiveStreamUnasSubscriber(), AuthLiveStreamUnas.Params(streamId))
      }
      LiveStreamProvider.PERFORM -> {
        // Only the Perform flow creates the stream fragment before its request, using
        // SportType.OTHER. A null sbsEventId is sent as 0 through orZero, together with the
        // session's last name.
        view?.createStreamFragment(LmtVideoParam(provider, sbsEventId, streamId), SportType.OTHER)
        authLiveStreamPerform.apply {
          this.listener = streamUseCaseListener
        }.execute(
          AuthLiveStreamPerformSubscriber(),
          AuthLiveStreamPerform.Params(sbsEventId.orZero(), sessionManager.lastName)
        )
      }
      LiveStreamProvider.IMG -> {
        authLiveStreamImg.apply {
          this.listener = streamUseCaseListener
        }.execute(AuthLiveStreamImgSubscriber(), AuthLiveStreamImg.Params(streamId))
      }
      LiveStreamProvider.INFRONT -> {
        getInfrontStream.apply {
          this.listener = streamUseCaseListener
        }.execute(InfrontStreamSubscriber(), GetInfrontStream.Params(streamId))
      }
      else -> {
      }
    }
  }

  /**
   * Opens the player directly on contentURL, with no provider request.
   */
  override fun loadStreamForQuery(contentURL: String, param: StreamParam?) {
    navigator.createVideoPlayerNavigation(contentURL, param).start()
  }

  /**
   * Flips the state's loading flag and re-emits the state as FILTER. The analytics value is read
   * after the flip, so loading false becomes true and is logged as true. If eventId has no state,
   * nothing is toggled, but a click with false is still logged.
   */
  override fun loadEvent(eventId: Long) {
    val state = liveStreamManager.states[eventId]
    if (state != null) {
      state.loading = !state.loading
      liveStreamManager.emitStateEvent(state, LiveStreamStateEventType.FILTER)
    }
    // This label matches the one requestPerform adds for the loading flag.
    val event = AnalyticProperties.LiveStream.FilterClick("Canl\u0131", liveStreamManager.getState(eventId)?.loading.orFalse())
    analyticsManager.trackProperty(event)
  }

  /**
   * When logged out, the retry view is hidden first. The isFiltered toggle, the FILTER emit and
   * the logged click then work the same way as in loadEvent.
   */
  override fun loadEventDetail(eventId: Long) {
    if (!sessionManager.isLoggedIn) {
      view?.hideRetry()
    }
    val state = liveStreamManager.states[eventId]
    if (state != null) {
      state.isFiltered = !state.isFiltered
      liveStreamManager.emitStateEvent(state, LiveStreamStateEventType.FILTER)
    }
    val event = AnalyticProperties.LiveStream.FilterClick("Kuponlar\u0131m", liveStreamManager.getState(eventId)?.isFiltered.orFalse())
    analyticsManager.trackProperty(event)
  }

  /**
   * Emits only when query differs from the stored filterKey, so repeating the same query produces
   * no event. No analytics is logged here.
   */
  override fun loadEventByName(eventId: Long, query: String) {
    val state = liveStreamManager.states[eventId]
    if (state != null && state.filterKey != query) {
      state.filterKey = query
      liveStreamManager.emitStateEvent(state, LiveStreamStateEventType.FILTER)
    }
  }

  /**
   * Only asks the manager to stop the stream for eventId.
   */
  override fun selectEvent(eventId: Long) {
    liveStreamManager.stopStream(eventId)
  }

  /**
   * Same toggle, emit and log pattern as loadEvent, applied to the selected flag.
   */
  override fun playEvent(eventId: Long) {
    val state = liveStreamManager.states[eventId]
    if (state != null) {
      state.selected = !state.selected
      liveStreamManager.emitStateEvent(state, LiveStreamStateEventType.FILTER)
    }
    val event = AnalyticProperties.LiveStream.FilterClick("TV", liveStreamManager.getState(eventId)?.selected.orFalse())
    analyticsManager.trackProperty(event)
  }

  /**
   * Same pattern, applied to the expanded flag.
   */
  override fun openEvent(eventId: Long) {
    val state = liveStreamManager.states[eventId]
    if (state != null) {
      state.expanded = !state.expanded
      liveStreamManager.emitStateEvent(state, LiveStreamStateEventType.FILTER)
    }
    val eventOpen = AnalyticProperties.LiveStream.FilterClick("Ixrora Tv", liveStreamManager.getState(eventId)?.expanded.orFalse())
    analyticsManager.trackProperty(eventOpen)
  }

  /**
   * Re-emits the state unchanged as FILTER only when the user is logged in and isFiltered is true.
   * A missing state counts as false through orFalse, so nothing is emitted.
   */
  override fun stopEvent(eventId: Long) {
    if (sessionManager.isLoggedIn) {
      if (liveStreamManager.states[eventId]?.isFiltered.orFalse()) {
        val state = liveStreamManager.states[eventId]
        if (state != null) {
          liveStreamManager.emitStateEvent(state, LiveStreamStateEventType.FILTER)
        }
      }
    }
  }

  /**
   * Re-emits the state with type ALL instead of FILTER, without changing any flag. A missing state
   * does nothing.
   */
  override fun closeEvent(eventId: Long) {
    val state = liveStreamManager.states[eventId]
    if (state != null) {
      liveStreamManager.emitStateEvent(state, LiveStreamStateEventType.ALL)
    }
  }

  /**
   * Needs a selected event in the manager. When selectedEvent is null it returns without playing;
   * otherwise eventId and that event go to playStream together.
   */
  override fun refreshEvent(eventId: Long) {
    val event = liveStreamManager.selectedEvent ?: return
    liveStreamManager.playStream(eventId, event)
  }

  /**
   * True only when at least one campaign permission (email, SMS or call centre) is granted and the
   * view reports the stream as not available. For example, campaignSms true with isStreamAvailable
   * false gives true. A null view gives false.
   */
  override fun isPlaying() = if (contactPermissions.campaignEmail || contactPermissions.campaignSms || contactPermissions.campaignCallCenter) {
    view?.isStreamAvailable()?.not() ?: false
  } else false

  /**
   * Runs func at once unless the stored preference is on (it counts as on when unset) and the
   * device is on a mobile network. In that case the dialog gets two closures wrapping func, and
   * the trailing lambda handles the third action. A null func is simply not invoked.
   */
  fun isMobileDataUsage(func: (() -> Unit)?) {
    val isMobileDataUsageEnabled = localStorage.preferences.getBoolean("preference_mobile_data_usage", true)
    val isEnabledMobileDataUsage = isMobileDataUsageEnabled && connectivityHelper.isMobileNetwork()
    if (isEnabledMobileDataUsage) {
      val openLiveStream = LiveStreamPresenterIsMobileDataUsageClosure(func, this)
      val cancelLiveStream = LiveStreamPresenterIsMobileDataUsageClosure2(func, this)
      alertDialogFactory.showMobileDataUsageDialog(openLiveStream, cancelLiveStream) {
        analyticsManager.trackEvent(AnalyticEvents.MobileDataUsage("Kapat"))
        view?.setLoadingVisible(liveStreamManager.playing)
        view?.getStreamId()?.let { liveStreamManager.stopStream(it) } // nothing plays: ends the row's mark, as the player's X does
      }
    } else {
      func?.invoke()
    }
  }

  /**
   * Reflects performAuthenticated, which only the Perform auth subscriber and loadTabs change.
   */
  override fun hasPermissions(): Boolean = performAuthenticated

  /**
   * Only resets performAuthenticated; no tab request is made here.
   */
  override fun loadTabs() {
    performAuthenticated = false
  }

  /**
   * Starts the login screen for a result, so whatever handles the result must check request code
   * 110.
   */
  override fun onStart() {
    val creator: NavigationCreator = navigator.createLoginNavigation(true)
    creator.startForResult = true
    creator.requestCode = 110
    creator.start()
  }

  override fun getContactPermissions(): ContactPermissions = contactPermissions

  /**
   * Fetches the agreement with null params. On success CommercialAgreementSubscriber shows the
   * terms dialog; its error handler does nothing.
   */
  override fun showKvkk() {
    val action = CommercialAgreementSubscriber()
    getCommercialAgreement.execute(action, null)
  }

  /**
   * The save also drives the live-event indicator through streamUseCaseListener. alert is handed
   * to the subscriber, which shows the info alert after success only when alert is true.
   */
  override fun savePermissions(permissions: ContactPermissions, alert: Boolean) {
    val putPermissions = putContactPermissions.apply {
      this.listener = streamUseCaseListener
    }
    val subscriber = PutContactPermissionSubscriber(alert)
    val putPermissionsParams = PutContactPermissions.Params(permissions)
    putPermissions.execute(subscriber, putPermissionsParams)
  }

  /**
   * Always resets the view to the empty state and shows a non-highlight StreamParam first. When
   * the manager is playing, it hides progress and fetches the URL, whose result reaches showStream
   * through BraneRexUrlSubscriber; otherwise it shows the content.
   */
  fun startStream() {
    view?.showEmptyState()
    view?.showStream(StreamParam(isHighlightEvent = false))
    if (liveStreamManager.playing) {
      view?.hideProgress()
      val setUsageUseCase = getTjkUrl.apply {
        this.listener = streamUseCaseListener
      }
      setUsageUseCase.execute(BraneRexUrlSubscriber(), Unit)
    } else {
      view?.showContent()
    }
  }

  /**
   * Logs branchName with a label for each flag set on the event's state, in the fixed order
   * expanded, loading, isFiltered, selected. For example, loading and selected give two labels in
   * that order. Without a state it returns before logging anything.
   */
  override fun requestPerform(eventId: Long, branchName: String) {
    val state = liveStreamManager.getState(eventId)
    val filters = if (state != null) {
      val filters = ArrayList<String>()
      if (state.expanded) {
        filters.add("Ixrora Tv")
      }
      if (state.loading) {
        filters.add("Canl\u0131")
      }
      if (state.isFiltered) {
        filters.add("Kuponlar\u0131m")
      }
      if (state.selected) {
        filters.add("TV")
      }
      filters
    } else return
    val event = AnalyticProperties.LiveStream.Stream(branchName, filters)
    analyticsManager.trackProperty(event)
  }

  /**
   * A null or empty message returns early, so no dialog appears and the stream is not stopped.
   * Otherwise the dialog action opens the main screen on the BET tab, and the view's current
   * stream is stopped immediately, not when the dialog is answered.
   */
  private fun showLiveStreamError(message: String?) {
    if (message == null || message.isEmpty()) {
      return
    }
    val body = message.orEmpty()
    alertDialogFactory.showLiveStreamRequiredDialog(body) {
      navigator.createMainNavigation(HomeTabType.BET).start()
    }
    view?.getStreamId()?.let {
      liveStreamManager.stopStream(it)
    }
  }

  /**
   * Reached from the -2 branch of all five provider subscribers. The dialog action switches tabs
   * through tabNavigationController instead of starting a new main navigation. As in
   * showLiveStreamError, the stream is stopped right away.
   */
  private fun showLiveStreamRequiredError() {
    val body = resourceRepository.getString("live_stream_required_text")
    alertDialogFactory.showLiveStreamRequiredDialogByResource(R.string.live_stream_required_to_bets_positive_button_text, body) {
      tabNavigationController.navigateToTab(HomeTabType.BET.value)
    }
    view?.getStreamId()?.let {
      liveStreamManager.stopStream(it)
    }
  }

  /**
   * Both branches call showTabMessage and differ only in the flag, which is isPlaying's result.
   * Because of that, contactPermissions must already be set when any stream URL arrives.
   */
  private fun showStream(streamUrl: String) {
    if (isPlaying()) {
      view?.showTabMessage(streamUrl, true)
    } else {
      view?.showTabMessage(streamUrl, false)
    }
  }

  /**
   * On success it hides the filter, maps each available tab to a LiveStreamTabItem with a null
   * badge count turned into 0, and gives the list to the manager before the view. On error it
   * shows the filter again with a warning whose retry closure wraps the presenter.
   */
  private inner class LiveStreamHeaderSubscriber : ApiCallback<LiveStreamHeaderResponse> {
    override fun onSuccess(value: LiveStreamHeaderResponse) {
      view?.setFilterVisible(false)
      val tabs = value.availableTabs.map {
        val type = it.tabType
        val title = it.tabTitle
        val id = it.tabId
        val eventType = it.eventType
        val count = it.badgeCount ?: 0
        val image = it.imageUrl
        LiveStreamTabItem(type, id, eventType, title, count, image)
      }.apply {
        liveStreamManager.initTabs(this)
      }
      view?.showTabs(tabs)
    }

    override fun onError(e: ApiError) {
      val message = resourceRepository.getErrorMessage(e)
      view?.setFilterVisible(true)
      val retry = LiveStreamPresenterHandleLiveScoreHeaderErrorClosure(this@LiveStreamPresenter)
      alertDialogFactory.showWarningDialog(message, retry)
    }
  }

  /**
   * At status 0 the flow splits on isHighlights. Highlights mark the user authenticated and pass
   * the whole response to the view. Otherwise the flag is cleared, and the stream request runs
   * only when both authenticationUrl and the token are non-null; if either is missing, nothing
   * happens and no dialog is shown.
   */
  private inner class AuthLiveStreamPerformSubscriber : ApiCallback<PerformAuthResponse> {
    override fun onSuccess(value: PerformAuthResponse) {
      val statusCode = value.authenticationResult?.statusCode
      when (statusCode) {
        -2 -> {
          showLiveStreamRequiredError()
        }
        0 -> {
          if (value.authenticationResult?.isHighlights.orFalse()) {
            performAuthenticated = true
            view?.showPerformAuth(value)
          } else {
            performAuthenticated = false
            val performStream = getPerformStream.apply {
              this.listener = streamUseCaseListener
            }
            val subscriber = PerformStreamSubscriber()
            value.authenticationResult?.authenticationUrl?.let { authenticationUrl ->
              value.authenticationResult?.performAuthenticationToken?.let { token ->
                performStream.execute(subscriber, GetPerformStream.Params(authenticationUrl, token))
              }
            }
          }
        }
        else -> {
          showLiveStreamError(value.authenticationResult?.statusDescription)
        }
      }
    }

    override fun onError(e: ApiError) {
      val message = resourceRepository.getErrorMessage(e)
      alertDialogFactory.showWarningDialog(message, null)
    }
  }

  private inner class PerformStreamSubscriber : ApiCallback<PerformStreamResponse> {
    override fun onSuccess(value: PerformStreamResponse) {
      // Prefers the first launcher whose matchUrl is non-empty and does not contain rtmp. If there
      // is none, it falls back to the first launcher's matchUrl whatever it holds. For example, an
      // rtmp entry followed by a plain one picks the plain one, and an rtmp entry alone is used as
      // is. An empty list yields null and nothing is shown.
      val streamUrl = value.launchInformation.streamLauncherList.firstOrNull { it.matchUrl.isNotEmpty() && !it.matchUrl.contains("rtmp") }?.matchUrl?.let { it }
        ?: value.launchInformation.streamLauncherList.firstOrNull()?.matchUrl?.let { it }
      if (streamUrl != null) {
        showStream(streamUrl)
      }
    }

    override fun onError(e: ApiError) {}
  }

  /**
   * At status 0 the stream is shown only when authenticationUrl is non-empty. A null or empty URL
   * at status 0 shows nothing and raises no dialog.
   */
  private inner class BetRadarStreamSubscriber : ApiCallback<BetRadarStreamResponse> {
    override fun onSuccess(value: BetRadarStreamResponse) {
      val statusCode = value.authenticationResult?.statusCode
      when (statusCode) {
        -2 -> {
          showLiveStreamRequiredError()
        }
        0 -> {
          if (value.authenticationResult?.authenticationUrl?.isNotEmpty().orFalse()) {
            showStream(value.authenticationResult?.authenticationUrl.orEmpty())
          }
        }
        else -> {
          showLiveStreamError(value.authenticationResult?.statusDescription)
        }
      }
    }

    override fun onError(e: ApiError) {
      val message = resourceRepository.getErrorMessage(e)
      alertDialogFactory.showWarningDialog(message, null)
    }
  }

  /**
   * At status 0 the stream request runs only with a non-null authenticationUrl; otherwise nothing
   * happens.
   */
  private inner class AuthLiveStreamUnasSubscriber : ApiCallback<UnasAuthResponse> {
    override fun onSuccess(value: UnasAuthResponse) {
      val statusCode = value.authenticationResult?.statusCode
      when (statusCode) {
        -2 -> {
          showLiveStreamRequiredError()
        }
        0 -> {
          val unasStream = getUnasStream.apply {
            this.listener = streamUseCaseListener
          }
          val subscriber = UnasStreamSubscriber()
          value.authenticationResult?.authenticationUrl?.let {
            unasStream.execute(subscriber, GetUnasStream.Params(it))
          }
        }
        else -> {
          showLiveStreamError(value.authenticationResult?.statusDescription)
        }
      }
    }

    override fun onError(e: ApiError) {
      val message = resourceRepository.getErrorMessage(e)
      alertDialogFactory.showWarningDialog(message, null)
    }
  }

  private inner class UnasStreamSubscriber : ApiCallback<UnasStreamResponse> {
    override fun onSuccess(value: UnasStreamResponse) {
      // A null token or URL shows nothing.
      val streamUrl = value.token?.url
      if (streamUrl != null) {
        showStream(streamUrl)
      }
    }

    override fun onError(e: ApiError) {
    }
  }

  /**
   * Unlike the Unas flow, status 0 always runs getImgStream, and a null authenticationUrl is sent
   * as an empty string.
   */
  private inner class AuthLiveStreamImgSubscriber : ApiCallback<ImgAuthResponse> {
    override fun onSuccess(value: ImgAuthResponse) {
      val statusCode = value.authenticationResult?.statusCode
      when (statusCode) {
        -2 -> {
          showLiveStreamRequiredError()
        }
        0 -> {
          getImgStream.apply {
            this.listener = streamUseCaseListener
          }.execute(IMGStreamSubscriber(), GetImgStream.Params(value.authenticationResult?.authenticationUrl ?: ""))
        }
        else -> {
          showLiveStreamError(value.authenticationResult?.statusDescription)
        }
      }
    }

    override fun onError(e: ApiError) {
      val message = resourceRepository.getErrorMessage(e)
      alertDialogFactory.showWarningDialog(message, null)
    }
  }

  private inner class IMGStreamSubscriber : ApiCallback<ImgStreamResponse> {
    override fun onSuccess(value: ImgStreamResponse) {
      // takeIf keeps hlsUrl only when it is non-null and non-empty; otherwise nothing is shown.
      val streamUrl = value.hlsUrl.takeIf { it?.isNotEmpty().orFalse() }
      if (streamUrl != null) {
        showStream(streamUrl)
      }
    }

    override fun onError(e: ApiError) {
    }
  }

  /**
   * Passes url to showStream with no emptiness check. Errors show a warning that has no retry
   * action.
   */
  private inner class BraneRexUrlSubscriber : ApiCallback<TjkUrlResponse> {
    override fun onSuccess(value: TjkUrlResponse) {
      val streamUrl = value.url
      showStream(streamUrl)
    }

    override fun onError(e: ApiError) {
      val message = resourceRepository.getErrorMessage(e)
      alertDialogFactory.showWarningDialog(message, null)
    }
  }

  /**
   * Reuses PerformAuthResponse and handles it exactly like the BetRadar subscriber: at status 0 it
   * shows only a non-empty authenticationUrl.
   */
  private inner class InfrontStreamSubscriber : ApiCallback<PerformAuthResponse> {
    override fun onSuccess(value: PerformAuthResponse) {
      val statusCode = value.authenticationResult?.statusCode
      when (statusCode) {
        -2 -> {
          showLiveStreamRequiredError()
        }
        0 -> {
          if (value.authenticationResult?.authenticationUrl?.isNotEmpty().orFalse()) {
            showStream(value.authenticationResult?.authenticationUrl.orEmpty())
          }
        }
        else -> {
          showLiveStreamError(value.authenticationResult?.statusDescription)
        }
      }
    }

    override fun onError(e: ApiError) {
      val message = resourceRepository.getErrorMessage(e)
      alertDialogFactory.showWarningDialog(message, null)
    }

  }

  /**
   * Rebuilds the cache from the response in the constructor's field order, then shows the
   * permissions dialog. The info alert appears only when the save was requested with alert true.
   * An error goes to view.showError and leaves the cache unchanged.
   */
  private inner class PutContactPermissionSubscriber(val showAlert: Boolean) : ApiCallback<ContactPermissionsResponse> {
    override fun onSuccess(value: ContactPermissionsResponse) {
      contactPermissions = ContactPermissions(
        value.campaignCallCenter, value.campaignEmail, value.campaignSms, value.wonInformationEmail, value.wonInformationSms, value.whiteListCustomer
      )
      view?.showContactPermissionsDialog(contactPermissions)
      if (showAlert) {
        alerterHelper.showInfo()
      }
    }

    override fun onError(e: ApiError) {
      val message = resourceRepository.getErrorMessage(e)
      view?.showError(message)
    }
  }

  /**
   * Being public, it can be created outside this class through a presenter instance. It fills the
   * cache the same way as the save subscriber, but hands the raw response to the view.
   */
  inner class GetContactPermissionSubscriber : ApiCallback<ContactPermissionsResponse> {
    override fun onSuccess(value: ContactPermissionsResponse) {
      contactPermissions = ContactPermissions(
        value.campaignCallCenter, value.campaignEmail, value.campaignSms, value.wonInformationEmail, value.wonInformationSms, value.whiteListCustomer
      )
      view?.showContactPermissions(value)
    }

    override fun onError(e: ApiError) {
      val message = resourceRepository.getErrorMessage(e)
      view?.showError(message)
    }
  }

  /**
   * Shows the terms dialog with the clarification text resource and the returned content, passing
   * an empty callback.
   */
  private inner class CommercialAgreementSubscriber : ApiCallback<CommercialAgreementResponse> {
    override fun onSuccess(value: CommercialAgreementResponse) {
      customDialogFactory.showTermsDialog(R.string.clarification_text, value.content, {})
    }

    override fun onError(e: ApiError) {
    }
  }

}
