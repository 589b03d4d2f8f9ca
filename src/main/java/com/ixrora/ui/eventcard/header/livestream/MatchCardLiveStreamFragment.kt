/*
 * Plays a match's live stream inside an event card header, and hands the work to one of two
 * players depending on presenter.isLiveStreamAvailable(): a web-based player through
 * performPlayerHelper when it is true, and an ExoPlayer through exoPlayerHelper when it is false.
 * The lifecycle callbacks, the display callback and pausePlayer branch on that same check.
 * onResume starts the stream once, guarded by streamStarted, and onStart restarts it when the
 * fragment comes back. A contact-permission panel with three switches disables the player controls
 * until all three permissions are granted. Home and away live stats are shown in two separate stat
 * rows.
 */
package com.ixrora.ui.eventcard.header.livestream

import com.ixrora.util.ResourceRepository
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.CompoundButton
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import com.ixrora.app.R
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.header.model.LiveStat
import com.ixrora.domain.usecase.eventcard.header.model.LiveStatType
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse
import com.ixrora.domain.usecase.user.model.ContactPermissions
import com.ixrora.domain.usecase.user.response.ContactPermissionsResponse
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.eventcard.header.matchinfo.EventInfoCallback
import com.ixrora.ui.eventcard.header.model.PageItem
import com.ixrora.ui.livestream.StreamParam
import com.ixrora.ui.video.DisplayHelper
import com.ixrora.ui.video.ExoPlayerHelper
import com.ixrora.util.ConnectionManager
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.gone
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orFalse
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.visible
import com.ixrora.widget.weltarel.PerformPlayerHelper
import com.ixrora.widget.weltarel.WebViewPerform
import kotlinx.android.synthetic.main.fragment_match_card_live_stream.*
import java.net.CookieHandler
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Acts as the contract View and as the change listener for the three campaign switches, which are
 * registered only after their starting states have been set.
 */
class MatchCardLiveStreamFragment : BaseMvpFragment<MatchCardLiveStreamContract.Presenter>(),
  MatchCardLiveStreamContract.View,
  CompoundButton.OnCheckedChangeListener {
    @Inject
    lateinit var resourceRepository: ResourceRepository


    companion object {
        /**
         * Used as the 2000 ms delay in resetHighlightsButtons, while the 403 retry in
         * PlayerEventListener uses IMAGE_TRANSITION_DURATION_MS (100 ms).
         */
        private const val RETRY_DELAY_MS = 2000L
        /**
         * Action type of the analytics event sent from onResume.
         */
        internal const val STREAM_VIEW = "View Header Stream"
        private const val IMAGE_TRANSITION_DURATION_MS = 100L
    }

    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var exoPlayerHelper: ExoPlayerHelper

    @Inject
    lateinit var performPlayerHelper: PerformPlayerHelper

    @Inject
    internal lateinit var callback: EventInfoCallback

    @Inject
    lateinit var displayHelper: DisplayHelper

    /**
     * Set to true only in the unapproved-permissions branch, and then copied onto all three
     * switches.
     */
    private var switchesEnabled: Boolean = false
    /**
     * These three flags start as true for an unapproved response and are cleared one by one for
     * each switch that the response already has checked.
     */
    var smsPermissionPending: Boolean = false
    var emailPermissionPending: Boolean = false
    var crPermissionPending: Boolean = false
    /**
     * Stops onResume from starting the stream twice, and tells onStart that a stream was already
     * started and should be restarted; resetStreamStarted and closeFragment clear it.
     */
    private var streamStarted: Boolean = false
    var viewReady: Boolean = false
    /**
     * Remembers the last URL given to showMessage, so that a behind-live-window error can reload
     * the same stream.
     */
    var currentUrl = ""

    override fun getLayoutId(): Int = R.layout.fragment_match_card_live_stream

    /**
     * When a second display connects, the web player is only paused, but the ExoPlayer is released
     * completely.
     */
    private val displayCallback = object : DisplayHelper.DisplayCallback {
        override fun onSecondDisplayConnected() {
            if (presenter.isLiveStreamAvailable()) {
                performPlayerHelper.getPerformPlayer()?.onPause()
            } else {
                exoPlayerHelper.releasePlayer()
            }
        }
    }

    /**
     * Passes the web player's loading, state and visibility changes through to the progress bar,
     * the highlight buttons and the full-screen button.
     */
    private val performListener = object : WebViewPerform.PerformPlayerListener {
        override fun onLoadingChanged(isLoading: Boolean) {
            if (isLoading) {
                progressBar?.show()
                progressBar?.isIndeterminate = true
            } else {
                progressBar?.hide()
            }
        }

        override fun onStateChanged(playerState: WebViewPerform.STATE) {
            // The full-screen button stays visible only while the state is PLAYING; every other
            // state hides it and shows the play button instead.
            when (playerState) {
                WebViewPerform.STATE.PLAYING -> {
                    resetHighlightsButtons()
                    buttonFullScreen.visible()
                }
                else -> {
                    pauseHighlights.gone()
                    playHighlights.visible()
                    buttonFullScreen.gone()
                }
            }
        }

        override fun onVisibilityChanged(isVisible: Boolean) {
            if (isVisible) {
                resetHighlightsButtons()
            } else {
                pauseHighlights.gone()
                playHighlights?.let {
                    it.visible()
                    it.postDelayed(HighlightButtonRunnable(this@MatchCardLiveStreamFragment, 1), 2000)
                }
            }
        }
    }

    /**
     * A single shared instance lets showMessage remove it before adding it again, so one player
     * never holds it twice.
     */
    val playerEventListener: PlayerEventListener = PlayerEventListener()

    /**
     * Swaps the play button for the pause button and posts a runnable on the pause button after
     * RETRY_DELAY_MS (2000 ms).
     */
    fun resetHighlightsButtons() {
        playHighlights.gone()
        pauseHighlights?.let {
            it.visible()
            it.postDelayed(
                HighlightButtonRunnable(this@MatchCardLiveStreamFragment, 0),
                RETRY_DELAY_MS
            )
        }
    }

    inner class PlayerEventListener : Player.Listener {
        /**
         * Makes a run of 403 errors post only one delayed runnable; showMessage clears it when it
         * starts playback again.
         */
        var retryScheduled = false

        override fun onPlaybackStateChanged(playbackState: Int) {
            ExoPlayerHelper.logPlayerState(playbackState)
        }

        /**
         * When the user resumes a live item, it seeks to the default position, which for a live
         * item is the live edge, instead of picking up from stale buffered content.
         */
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            val player = playerView.player
            if (player?.isCurrentMediaItemLive == true && playWhenReady && reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                exoPlayerHelper.seekToDefaultPosition()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            val cause = error.cause
            // A behind-live-window error reloads currentUrl with autoplay on. An HTTP error whose
            // cause carries status 403 schedules one delayed runnable after 100 ms. Every other
            // error falls through with nothing done.
            when {
                error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                    showMessage(currentUrl, true)
                }
                error.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS && cause is HttpDataSource.InvalidResponseCodeException -> {
                    if (cause.responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                        if (!retryScheduled) {
                            retryScheduled = true
                            playerView?.postDelayed(
                                HighlightButtonRunnable(this@MatchCardLiveStreamFragment, 2),
                                IMAGE_TRANSITION_DURATION_MS
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the home stat row. Each value is the display of the first stat of its type, or "-"
     * when it is missing, and the paired values are joined with "/". For example, 2 yellow cards
     * and no red-card entry give "2/-". The row is hidden when isBetSuccess is true.
     */
    override fun showLiveStats(
      liveStats: List<LiveStat>?,
      isBetSuccess: Boolean,
    ) {

        // Also returns "-" when the whole list is null.
        fun List<LiveStat>?.getFormattedValue(type: LiveStatType): String {
            val value = this?.firstOrNull { it.type == type }
            return value?.display ?: "-"
        }

        homeLiveCornerStat.text = liveStats.getFormattedValue(LiveStatType.CORNER_TAKEN)
        homeLiveYellowToRedCardStat.text = buildString {
            append(liveStats.getFormattedValue(LiveStatType.TOTAL_YELLOW_CARD))
            append("/")
            append(liveStats.getFormattedValue(LiveStatType.TOTAL_RED_CARD))
        }
        homeLiveTotalScoreAtt.text = buildString {
            append(liveStats.getFormattedValue(LiveStatType.ONTARGET_SCORING_ATT))
            append("/")
            append(liveStats.getFormattedValue(LiveStatType.TOTAL_SCORING_ATT))
        }
        homeLivePossessionPercentage.text =
            liveStats.getFormattedValue(LiveStatType.POSSESSION_PERCENTAGE)
        layoutLiveHomeStats.setVisibleOrGone(!isBetSuccess)
    }

    override fun onContactPermissionsResponse(permissions: ContactPermissionsResponse) {
        // For an unapproved response, the player controls and full screen are disabled first. Each
        // switch that already matches a granted permission then hides its own prompt.
        if (!permissions.isPermissionApproved) {
            contactPermissionCheckLayout.visibility = View.VISIBLE
            analyticsManager.sendEvent(AnalyticEvents.ViewBroadcastPermission)
            playerView.useController = false
            buttonFullScreen.isEnabled = false
            // All three pending flags are set to true here, and the checks below clear the ones
            // whose permission is already granted.
            switchesEnabled = true
            smsPermissionPending = true
            emailPermissionPending = true
            crPermissionPending = true
            switchCommunicationCampaignEmail.isEnabled = switchesEnabled
            switchCommunicationCampaignSms.isEnabled = switchesEnabled
            switchCommunicationCampaignCR.isEnabled = switchesEnabled
            switchCommunicationCampaignEmail.isChecked = permissions.campaignEmail
            switchCommunicationCampaignSms.isChecked = permissions.campaignSms
            switchCommunicationCampaignCR.isChecked = permissions.campaignCallCenter
            if (switchCommunicationCampaignEmail.isChecked) {
                permissionEmail.visibility = View.GONE
                emailPermissionPending = false
            }
            if (switchCommunicationCampaignSms.isChecked) {
                permissionSMS.visibility = View.GONE
                smsPermissionPending = false
            }
            if (switchCommunicationCampaignCR.isChecked) {
                permissionCustomer.visibility = View.GONE
                crPermissionPending = false
            }
            // When all three are granted, the panel is hidden, but controls are given back only on
            // the ExoPlayer path.
            if (permissions.campaignEmail && permissions.campaignSms && permissions.campaignCallCenter) {
                if (!presenter.isLiveStreamAvailable()) {
                    playerView.useController = true
                    buttonFullScreen.isEnabled = true
                }
                contactPermissionCheckLayout.visibility = View.GONE
            }
            // The button text is computed before any listener is attached.
            showContactPermissions(presenter.getContactPermissions())
            // The listeners are attached after the isChecked assignments above, so those changes
            // made in code do not fire onCheckedChanged.
            switchCommunicationCampaignCR.setOnCheckedChangeListener(this)
            switchCommunicationCampaignEmail.setOnCheckedChangeListener(this)
            switchCommunicationCampaignSms.setOnCheckedChangeListener(this)
        } else {
            playerView.useController = true
            contactPermissionCheckLayout.visibility = View.GONE
        }
    }

    override fun setupView(rootView: View) {
        playerView.useController = true
        buttonFullScreen.setOnClickListener(MatchCardLiveStreamClickListener(this, 0))
        // The live-stats toggle appears only when the sport id equals the football type.
        buttonLiveStats.setVisibleOrGone(liveStream.sportId == SportType.FOOTBALL.type)
        buttonLiveStats.setOnCheckedChangeListener(MatchCardLiveStreamCheckedListener(this, 0))
        buttonLiveHighlightStats.setOnCheckedChangeListener(MatchCardLiveStreamCheckedListener(this, 1))
        // The scoreboard page needs JavaScript and DOM storage, and is scaled to fit the view
        // width.
        webViewLiveStreamScoreBoard?.settings?.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            domStorageEnabled = true
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        webViewLiveStreamScoreBoard.webViewClient = MatchCardLiveStreamFragmentSetUpWebViewClientClosure(this)
        webViewLiveStreamScoreBoard.webChromeClient = MatchCardLiveStreamFragmentSetUpWebViewClientClosure2()
        webViewLiveStreamScoreBoard.setBackgroundColor(Color.TRANSPARENT)
        // If the config or its contactPermission is null, toString() puts the text "null" into the
        // message.
        val kvkkText = getString(
            R.string.communication_live_match_perm,
            resourceRepository.cmsRepository.config?.contactPermission.toString()
        )
        val context = infoLiveText.context
        infoLiveText.text = SpannableStringUtil.createSpannedFromTextAndClicks(
            kvkkText,
            getString(R.string.communication_live_match_perms_click),
            MatchCardLiveStreamFragmentGetKvkkClosure(this, context)
        )

        infoLiveText.setOnClickListener(MatchCardLiveStreamClickListener(this, 1))
        buttonUpdateSettings.setOnClickListener(MatchCardLiveStreamClickListener(this, 2))
        playHighlights.setOnClickListener(MatchCardLiveStreamClickListener(this, 3))
        pauseHighlights.setOnClickListener(MatchCardLiveStreamClickListener(this, 4))
        // Each helper receives its own StreamParam instance, built from the same arguments.
        exoPlayerHelper.streamParam = createStreamParam()
        performPlayerHelper.setStreamParam(createStreamParam())

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        connectionManager.observe(viewLifecycleOwner, PlayerStateObserver(this, 0))
    }

    override fun showContactPermissions(contactPermissions: ContactPermissions?) {
        // The update label is shown only when some switch differs from the permissions stored in
        // the presenter.
        buttonUpdateSettings.text = if (hasPermissionChanges(contactPermissions)) {
            resourceRepository.getCmsText("update_contact_settings")
        } else {
            resourceRepository.getCmsText("button_communication_permissions")
        }
    }

    /**
     * Switches the UI to the web player by hiding the ExoPlayer view. Which of play or pause is
     * shown follows isHighlights. Any missing authentication field is passed to prepareUrl as an
     * empty string.
     */
    override fun showPerformAuth(
      response: PerformAuthResponse,
      isHighlights: Boolean,
    ) {
        playerView.gone()
        buttonLiveStats.gone()
        liveStreamHighlightsLayout.visible()
        buttonLiveHighlightStats.setVisibleOrGone(liveStream.sportId == SportType.FOOTBALL.type)
        liveStreamPlayerLayout.visible()
        playHighlights.setVisibleOrGone(!isHighlights)
        pauseHighlights.setVisibleOrGone(isHighlights)
        with(performPlayerHelper) {
            attachControlView(performPlayerView)
            getPerformPlayer()?.setPlayerListener(performListener)
            prepareUrl(
                resourceRepository.cmsRepository.config?.lmtViewBaseUrl.orEmpty(),
                response.authenticationResult?.performAuthenticationToken.orEmpty(),
                response.authenticationResult?.user.orEmpty(),
                response.authenticationResult?.fixtureId.orEmpty(),
                response.authenticationResult?.streamId.orEmpty(),
                220,
                isHighlights
            )
        }
    }

    /**
     * Read from the fragment arguments on every access; the "argMatchInfo" argument must be
     * present, or the cast throws.
     */
    val liveStream: PageItem.LiveStream
        get() = arguments?.get("argMatchInfo") as PageItem.LiveStream

    /**
     * The title joins the team names with " - ", and a missing name becomes empty; for example,
     * home "A" with no away team gives "A - ". A null isLive becomes false.
     */
    fun createStreamParam(): StreamParam {
        return StreamParam(
            liveStream.eventId,
            "${liveStream.homeTeam?.teamName.orEmpty()} - ${liveStream.awayTeam?.teamName.orEmpty()}",
            liveStream.isLive.orFalse(),
            liveStream.sportType,
            liveStream.league,
            liveStream.matchDate,
            "Event Detay",
            liveStream.streamInfo?.provider?.name,
            true,
            false
        )
    }

    override fun resetStreamStarted() {
        streamStarted = false
    }

    /**
     * Clears streamStarted so that a later onResume can start the stream again, then releases the
     * ExoPlayer before notifying the callback.
     */
    override fun closeFragment() {
        streamStarted = false
        exoPlayerHelper.releasePlayer()
        callback.onScoreClicked()
    }

    fun hasPermissionChanges(contactPermissions: ContactPermissions?): Boolean {
        // With no stored permissions there is nothing to compare, so nothing counts as changed.
        contactPermissions ?: return false

        return switchCommunicationCampaignEmail.isChecked != contactPermissions.campaignEmail ||
          switchCommunicationCampaignSms.isChecked != contactPermissions.campaignSms ||
          switchCommunicationCampaignCR.isChecked != contactPermissions.campaignCallCenter
    }

    /**
     * Uses the configured base URL when it is non-empty, and otherwise a fixed fallback. It then
     * appends the betRadarId, simple=true and the sportId as query parameters.
     */
    fun loadScoreboard() {
        val config = resourceRepository.cmsRepository.config
        val baseUrl = if (config?.lmtViewBaseUrl.isNotEmpty()) config?.lmtViewBaseUrl
        else "https://content.sportsbook.example/statics"
        val url = "$baseUrl/canli-anlatim-v2/?channel=webView&renderType=livestreamstats&betRadarId=${liveStream.betRadarId}"
        webViewLiveStreamScoreBoard.loadUrl("$url&simple=true&sportId=${liveStream.sportId}")
    }

    override fun pausePlayer(shouldPause: Boolean) {
        // A false argument does nothing, so callers can pass their condition straight through.
        if (!shouldPause) {
            return
        }
        // Display listening is stopped only on the ExoPlayer path, and pausing happens on both
        // paths.
        if (!presenter.isLiveStreamAvailable()) {
            displayHelper.stopListening()
        }
        if (presenter.isLiveStreamAvailable()) {
            performPlayerHelper.getPerformPlayer()?.onPause()
        } else {
            exoPlayerHelper.pause()
        }
    }

    /**
     * Builds a full StreamParam just to read eventId, and returns 0 when it is null.
     */
    override fun getMatchId(): Long {
        return createStreamParam().eventId ?: 0L
    }

    /**
     * The away-side counterpart of showLiveStats, with the same "-" fallback and "/" pairing.
     */
    override fun updateLiveStats(
      liveStats: List<LiveStat>?,
      isBetSuccess: Boolean,
    ) {

        fun List<LiveStat>?.getFormattedValue(type: LiveStatType): String {
            val value = this?.firstOrNull { it.type == type }
            return value?.display ?: "-"
        }

        awayLiveCornerStat.text = liveStats.getFormattedValue(LiveStatType.CORNER_TAKEN)
        awayLiveYellowToRedCardStat.text = buildString {
            append(liveStats.getFormattedValue(LiveStatType.TOTAL_YELLOW_CARD))
            append("/")
            append(liveStats.getFormattedValue(LiveStatType.TOTAL_RED_CARD))
        }
        awayLiveTotalScoreAtt.text = buildString {
            append(liveStats.getFormattedValue(LiveStatType.ONTARGET_SCORING_ATT))
            append("/")
            append(liveStats.getFormattedValue(LiveStatType.TOTAL_SCORING_ATT))
        }
        awayLivePossessionPercentage.text =
            liveStats.getFormattedValue(LiveStatType.POSSESSION_PERCENTAGE)
        layoutLiveAwayStats.setVisibleOrGone(!isBetSuccess)
    }

    /**
     * Despite its name, this starts ExoPlayer playback of the given URL and records the URL for
     * error recovery.
     */
    override fun showMessage(
      url: String,
      autoPlay: Boolean,
    ) {
        liveStreamPlayerLayout.visible()
        currentUrl = url
        exoPlayerHelper.play(playerView, url, autoPlay)
        // Removing the listener before adding it keeps it registered once, even when the same
        // player is reused.
        playerView?.player?.removeListener(playerEventListener)
        playerView?.player?.addListener(playerEventListener)
        // Lets a new 403 on this playback schedule its own retry.
        if (playerEventListener.retryScheduled) {
            playerEventListener.retryScheduled = false
        }
    }

    /**
     * Toggling any switch recomputes the update button's label.
     */
    override fun onCheckedChanged(
      view: CompoundButton?,
      isChecked: Boolean,
    ) {
        showContactPermissions(presenter.getContactPermissions())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installs ExoPlayerHelper's cookie manager as the process-wide default CookieHandler, but
        // only if it is not already the default.
        if (CookieHandler.getDefault() != ExoPlayerHelper.cookieManager) {
            CookieHandler.setDefault(ExoPlayerHelper.cookieManager)
        }
        displayHelper.displayCallback = displayCallback
    }

    /**
     * The players and the WebView are released before super.onDestroyView(). Loading about:blank
     * before destroy() stops the scoreboard page first.
     */
    override fun onDestroyView() {
        if (presenter.isLiveStreamAvailable()) {
            performPlayerHelper.clearControlView()
        } else {
            exoPlayerHelper.releasePlayer()
        }
        webViewLiveStreamScoreBoard.loadUrl("about:blank")
        webViewLiveStreamScoreBoard.destroy()
        viewReady = false
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (presenter.isLiveStreamAvailable()) {
            performPlayerHelper.getPerformPlayer()?.onPause()
        } else {
            exoPlayerHelper.pause()
        }
        // Display listening stops on every pause, and onResume starts it again only when it starts
        // a stream.
        displayHelper.stopListening()
    }

    override fun onResume() {
        super.onResume()
        // Starts the stream only when a liveStreamId exists and no start is pending. streamStarted
        // is set before the display check, so a resume that shows the rules dialog does not try
        // again on the next resume.
        if (liveStream.streamInfo?.liveStreamId.isNotEmpty() && !streamStarted) {
            displayHelper.startListening()
            streamStarted = true
            // With more than one display connected, for example 2, the rules dialog is shown and
            // the method returns, which also skips the analytics event below.
            if (displayHelper.displayManager.displays.size > 1) {
                dialogFactory.showStreamRulesDialog()
                return
            }
            liveStream.streamInfo?.also { info ->
                presenter.checkMobileDataUsage {
                    presenter.startStream(info, false)
                }
            }
        }
        // Sent on every resume that reaches this point. matchDetail is chosen from isLive, and a
        // null isLive counts as false.
        val matchCard = AnalyticEvents.MatchCard(
            actionType = STREAM_VIEW,
            id = liveStream.eventId ?: 0L,
            homeTeamName = liveStream.homeTeam?.teamName.orEmpty(),
            awayTeamName = liveStream.awayTeam?.teamName.orEmpty(),
            tournamentName = liveStream.tournament?.tournamentName.orEmpty(),
            sport = liveStream.sportType.orEmpty(),
            matchDetail = if (liveStream.isLive.orFalse()) "Canlı" else "İddaa"
        )
        analyticsManager.sendEvent(matchCard)
    }

    override fun onStart() {
        super.onStart()
        // On the first start streamStarted is still false, because onStart runs before onResume,
        // so this only restarts a stream that was started earlier.
        if (streamStarted && liveStream.streamInfo?.liveStreamId.isNotEmpty()) {
            liveStream.streamInfo?.also { info ->
                presenter.checkMobileDataUsage {
                    presenter.startStream(info, true)
                }
            }
        }
    }
}
