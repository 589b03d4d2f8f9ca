/*
 * Runs the live stream screen: a pager of sport tabs under a single stream area, driven by a
 * presenter through the view contract. Playback takes one of two paths chosen by
 * presenter.hasPermissions(). When it is true, a web player runs through performPlayerHelper (see
 * showPerformAuth); otherwise ExoPlayer runs through exoPlayerHelper (see showTabMessage), and the
 * lifecycle and display handlers branch on the same check. Views are looked up through
 * findCachedView, whose cache is emptied in onDestroyView so a new view tree never reuses old
 * references. Tab selection and filter bar callbacks reach the presenter with the current tab's
 * id. A contact permission panel keeps the ExoPlayer controls and the full screen button disabled
 * until all three permissions are on.
 */
package com.ixrora.ui.livestream

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.OptIn
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.ui.PlayerView
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse
import com.ixrora.domain.usecase.user.model.ContactPermissions
import com.ixrora.domain.usecase.user.response.ContactPermissionsResponse
import com.ixrora.ui.livestream.eventlist.model.LiveStreamItem
import com.ixrora.ui.livestream.eventlist.model.LiveStreamState
import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.video.DisplayHelper
import com.ixrora.ui.video.ExoPlayerHelper
import com.ixrora.util.ConnectionManager
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.gone
import com.ixrora.util.extensions.isVisible
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setImageResWithTint
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.visible
import com.ixrora.widget.ProgressView
import com.ixrora.widget.button.ToolbarButton
import com.ixrora.widget.tablayout.AutoModeTabLayout
import com.ixrora.widget.weltarel.PerformPlayerControlView
import com.ixrora.widget.weltarel.PerformPlayerHelper
import com.ixrora.widget.weltarel.WebViewPerform
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import java.net.CookieHandler
import javax.inject.Inject

@FragmentWithArgs
class LiveStreamFragment :
    BaseMainFragment<LiveStreamContract.Presenter>(),
    LiveStreamContract.View,
    LiveStreamFilterBar.FilterToolbarCallback, CompoundButton.OnCheckedChangeListener {

    private lateinit var pagerAdapter: LiveStreamPagerAdapter
    @JvmField var videoParam: LmtVideoParam? = null
    /**
     * Tab to open on first load. It comes from the "sportType" argument in onCreate or from
     * createStreamFragment, and showTabs matches it against each tab's sportId.
     */
    private var sportType: SportType? = null
    /**
     * Set to true in showContactPermissions for a customer who is not on the white list; it then
     * enables the three permission switches.
     */
    private var switchesEnabled: Boolean = false
    /**
     * Each pending flag is set to true when the permission panel opens, then cleared when the
     * matching switch arrives already checked.
     */
    var smsPermissionPending: Boolean = false
    var emailPermissionPending: Boolean = false
    var customerPermissionPending: Boolean = false
    @Inject
    lateinit var connectionManager : ConnectionManager

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var exoPlayerHelper: ExoPlayerHelper

    @Inject
    lateinit var performPlayerHelper: PerformPlayerHelper

    @Inject
    lateinit var displayHelper: DisplayHelper

    /**
     * URL that ExoPlayer is currently playing, or empty when no stream is shown. The player
     * listener replays it after error code 1002.
     */
    var currentStreamUrl: String = ""

    /**
     * Reacts when a second display connects, once displayHelper.startListening has been called in
     * onResume. It does nothing when there is no current tab.
     */
    private val displayCallback = object : DisplayHelper.DisplayCallback {
        @androidx.annotation.OptIn(UnstableApi::class)
        override fun onSecondDisplayConnected() {
            getCurrentTabId()?.let {
                // On the web player path the player is released. On the ExoPlayer path the event
                // is reloaded and the stream area is emptied, which also releases ExoPlayer.
                if (presenter.hasPermissions()) {
                    performPlayerHelper.release()
                } else {
                    presenter.loadEvent(it)
                    showEmptyTabs()
                }
            }
        }
    }

    /**
     * Called after super.onDestroyView. Without it, findCachedView would keep returning views from
     * the destroyed layout.
     */
    fun clearCache2(){
      viewCache.clear()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_stream
    }

    override val themeRes: Int
        get() = R.color.black_five

    override fun getScreenName(): String {
        return "Canlı Yayınlar"
    }

    /**
     * The current tab's id, or null while no tabs are loaded.
     */
    override fun getStreamId(): Long? {
        return getCurrentTabId()
    }

    override val isDrawerEnabled: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the player's cookie manager the process-wide CookieHandler, so HTTP requests made
        // through java.net share its cookies. The check avoids replacing it again when it is
        // already installed.
        if (CookieHandler.getDefault() != ExoPlayerHelper.cookieManager) {
            CookieHandler.setDefault(ExoPlayerHelper.cookieManager)
        }
        // Takes the part after the first '-' of the "sportType" argument. For example, "lmt-3"
        // gives "3" for SportType.fromDeeplink. With no '-', the result is empty and sportType
        // stays null. A missing key yields "" through the default, but the !! requires arguments
        // to be set.
        val sportLmt = arguments?.getString("sportType","")!!.split("-")
        val result = sportLmt.getOrNull(1) ?: ""
        if (result.isNotEmpty()) {
            sportType = SportType.fromDeeplink(result)
        }
        // Registered here, while listening only starts in onResume and stops in stopPlayback.
        displayHelper.displayCallback = displayCallback
        // A failure in either tracking call, including requireActivity throwing, is logged and
        // does not stop the fragment from being created.
        try {
            analyticsManager.trackEvent(AnalyticEvents.PageView("Canlı Yayınlar"))
            analyticsManager.trackEvent(AnalyticEvents.ViewLiveStream(requireActivity()))
        } catch (e: Exception) {
            Log.w("Analytics events", e.message.orEmpty())
        }
    }

    /**
     * Called when the user picks a tab, and also when showTabs selects the tab for sportType.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val tabItem = getTabItem(tab.position) ?: return
            // Tabs of type "tjk" hide the filter bar and the team names row; any other type shows
            // both.
            findCachedView<LiveStreamFilterBar>(R.id.liveStreamFilterBar).setVisibleOrGone(tabItem.type != "tjk")
            findCachedView<LinearLayout>(R.id.streamEventNamesLayout).setVisibleOrGone(tabItem.type != "tjk")
            // The presenter gets the newly selected tab's id, not the previous one.
            presenter.closeEvent(tabItem.tabId)
            val screenName = tabItem.title
            analyticsManager.trackEvent(AnalyticEvents.ViewFragment(this@LiveStreamFragment, "Canlı Yayınlar/$screenName"))
            analyticsManager.trackProperty(AnalyticProperties.LiveStream.SportBranchClick(branch = screenName))
            analyticsManager.trackEvent(AnalyticEvents.ViewList(screenName = "Canlı Yayınlar/$screenName"))
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    @androidx.annotation.OptIn(UnstableApi::class)
    override fun onDestroyView() {
        // Hides the keyboard before the views are torn down, while the toolbar can still be found
        // in the cache.
        KeyboardUtil.hideKeyboard(findCachedView<Toolbar>(R.id.toolbar))
        val filterBar = findCachedView<LiveStreamFilterBar>(R.id.liveStreamFilterBar)
        // Disposes the filter bar's subscriptions once; the isDisposed check skips a second
        // dispose.
        if (filterBar != null && !filterBar.disposables.isDisposed) {
            filterBar.disposables.dispose()
        }
        performPlayerHelper.clearControlView()
        // Only the ExoPlayer path releases its player here. The web player's control view is
        // detached above in both cases.
        if (!presenter.hasPermissions()) {
            exoPlayerHelper.releasePlayer()
        }
        // The cache is cleared after super, because every lookup above still needs the cached
        // views.
        super.onDestroyView()
        clearCache2()
    }

    @androidx.annotation.OptIn(UnstableApi::class)
    override fun onResume() {
        super.onResume()
        // Pairs with stopListening in stopPlayback, which onPause calls.
        displayHelper.startListening()
        // On the ExoPlayer path, playback resumes and the presenter is told to stop the current
        // tab's event. The web player is not resumed here.
        if (!presenter.hasPermissions()) {
            exoPlayerHelper.resume()
            getCurrentTabId()?.let {
                presenter.stopEvent(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stopPlayback()
    }

    /**
     * Loading starts only after setupView has wired the pager, so showTabs can rely on
     * pagerAdapter being set.
     */
    override fun onViewReady() {
        presenter.refresh()
    }

    /**
     * Releases ExoPlayer only; the web player is left as it is.
     */
    override fun showEmptyState() {
        exoPlayerHelper.releasePlayer()
    }

    @androidx.annotation.OptIn(UnstableApi::class)
    override fun setupView(rootView: View) {
        findCachedView<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { requireActivity().onBackPressed() }
        findCachedView<LiveStreamFilterBar>(R.id.liveStreamFilterBar)!!.setFilterBarCallback(this)
        pagerAdapter = LiveStreamPagerAdapter(childFragmentManager)
        findCachedView<ViewPager>(R.id.viewPagerLiveStream)!!.adapter = pagerAdapter
        findCachedView<ImageView>(R.id.imageViewStreamContent)!!.setImageResWithTint(R.drawable.viewholder_tjk_no_stream, 0)
        findCachedView<AutoModeTabLayout>(R.id.tabLayoutLiveStream)!!.setupWithViewPager(findCachedView<ViewPager>(R.id.viewPagerLiveStream))
        findCachedView<AutoModeTabLayout>(R.id.tabLayoutLiveStream)!!.addOnTabSelectedListener(tabSelectedListener)
        findCachedView<AppCompatImageButton>(R.id.buttonFullScreen)!!.setOnClickListener(LiveStreamFragmentClickListener(this, 1)) // toggles full screen: the web player for perform, else the stream
        findCachedView<AppCompatImageView>(R.id.buttonCloseStream)!!.setOnClickListener {
            showEmptyTabs()
            getCurrentTabId()?.let { presenter.selectEvent(it) } // ends the played row's mark, as a stop does
        }

        findCachedView<LiveStreamFilterBar>(R.id.liveStreamFilterBar)!!.closeSearch(false)

        // The stream area starts hidden. showPerformAuth or showTabMessage shows it once a stream
        // is chosen.
        findCachedView<FrameLayout>(R.id.streamEventRootLayout).gone()
        findCachedView<AppCompatButton>(R.id.buttonLogin)!!.setOnClickListener {
            presenter.onStart()
        }
        analyticsManager.trackProperty(AnalyticProperties.LiveStream.Page())
        // Only an explicit false stops playback. A null value from the observer is ignored, and a
        // reconnect does not restart anything here.
        connectionManager.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == false) {
                stopPlayback()
            }
        }
        // The CMS contactPermission value is put into the permission text. The clickable part is
        // built by LiveStreamFragmentGetKvkkClosure with the text view's context.
        val cmsConfig = resourceRepository.cmsHolder.config
        val text = getString(
            R.string.communication_live_match_perm,
            "${cmsConfig?.contactPermission}"
        )
        val infoLiveText = findCachedView<AppCompatTextView>(R.id.infoLiveText)!!
        val context = infoLiveText.context
        infoLiveText.text =
            SpannableStringUtil.create(
                text,
                getString(R.string.communication_live_match_perms_click),
                LiveStreamFragmentGetKvkkClosure(this, context)
            )
        findCachedView<AppCompatTextView>(R.id.infoLiveText)!!.setOnClickListener {
            presenter.showKvkk()
        }
        findCachedView<AppCompatButton>(R.id.buttonUpdateSettings)!!.setOnClickListener(LiveStreamFragmentClickListener(this, 5)) // saves the permissions
        // These two buttons control only the web player. The ExoPlayer path uses the PlayerView's
        // own controller.
        findCachedView<AppCompatImageButton>(R.id.playHighlights)!!.setOnClickListener {
            performPlayerHelper.getPerformPlayer()?.onResume()
        }
        findCachedView<AppCompatImageButton>(R.id.pauseHighlights)!!.setOnClickListener {
            performPlayerHelper.getPerformPlayer()?.onPause()
        }
        analyticsManager.trackEvent(AnalyticEvents.WisPageVisit(requireActivity(), "watch_bet"))
    }


    /**
     * Resets the stream area to empty: ExoPlayer is released and the URL and team names are
     * cleared. The extra step on the web player path also hides the highlights layout and releases
     * that player.
     */
    override fun showEmptyTabs() {
        exoPlayerHelper.releasePlayer()

        findCachedView<FrameLayout>(R.id.streamEventRootLayout).gone()
        currentStreamUrl = ""
        findCachedView<TextView>(R.id.textViewStreamEventHome)!!.text = ""
        findCachedView<TextView>(R.id.textViewStreamEventAway)!!.text = ""

        if (presenter.hasPermissions()) {
            findCachedView<ConstraintLayout>(R.id.liveStreamHighlightsLayout).gone()
            performPlayerHelper.release()
        }
    }

    @androidx.annotation.OptIn(UnstableApi::class)
    fun stopPlayback() {
        displayHelper.stopListening()
        // The web player is released outright, while ExoPlayer is only paused, so onResume can
        // resume it.
        if (presenter.hasPermissions()) {
            performPlayerHelper.release()
        } else {
            exoPlayerHelper.pause()
        }
    }

    /**
     * Errors end the web player session whichever path is active; ExoPlayer is left untouched.
     */
    override fun showError() {
        performPlayerHelper.release()
        findCachedView<ConstraintLayout>(R.id.liveStreamHighlightsLayout).gone()
    }


    override fun showRetry() {
        findCachedView<ImageView>(R.id.imageViewStreamContent)!!.setImageResource(R.drawable.sport_background)
    }

    /**
     * Despite the name, this shows the login layout and hides the pager. hideLoading does the
     * reverse.
     */
    override fun hideRetry() {
        findCachedView<ConstraintLayout>(R.id.liveStreamLoginLayout).visible()
        findCachedView<ViewPager>(R.id.viewPagerLiveStream).gone()
    }

    /**
     * Releases ExoPlayer and hides the stream area without touching the web player or the team
     * names, unlike showEmptyTabs.
     */
    override fun showContent() {
        exoPlayerHelper.releasePlayer()
        findCachedView<FrameLayout>(R.id.streamEventRootLayout).gone()
        currentStreamUrl = ""
    }

    override fun hideLoading() {
        findCachedView<ConstraintLayout>(R.id.liveStreamLoginLayout).gone()
        findCachedView<ViewPager>(R.id.viewPagerLiveStream).visible()
    }

    @androidx.annotation.OptIn(UnstableApi::class)
    override fun showStream(streamParam: StreamParam) {
        exoPlayerHelper.streamParam = streamParam
        performPlayerHelper.setStreamParam(streamParam)
    }

    override fun showStreamEvent(event: LiveStreamItem.Event) {
        findCachedView<LinearLayout>(R.id.streamEventNamesLayout).visible()
        findCachedView<TextView>(R.id.textViewStreamEventHome)!!.text = event.homeTeamName.orEmpty()
        findCachedView<TextView>(R.id.textViewStreamEventAway)!!.text = event.awayTeamName.orEmpty()
    }

    @androidx.annotation.OptIn(UnstableApi::class)
    override fun showPerformAuth(performAuthResponse: PerformAuthResponse) {
        findCachedView<FrameLayout>(R.id.streamEventRootLayout).visible()
        findCachedView<ConstraintLayout>(R.id.liveStreamHighlightsLayout).visible()
        findCachedView<PlayerView>(R.id.playerView).visible()
        findCachedView<AppCompatImageButton>(R.id.buttonFullScreen)?.visible()
        // Read once, so that loading and the play or pause button below follow the same value.
        val isPlaying = presenter.isPlaying()
        performPlayerHelper.attachControlView(
            findCachedView<PerformPlayerControlView>(R.id.performPlayerView)!!
        )
        // Removing before setting keeps the listener from being registered twice when this runs
        // again for the same player.
        performPlayerHelper.getPerformPlayer()?.removePlayerListener(performListener)
        performPlayerHelper.getPerformPlayer()?.setPlayerListener(performListener)
        // Builds the web player's URL from the CMS base URL and the auth result. Each missing
        // field becomes an empty string. Loading starts now only if the presenter reports playing;
        // otherwise it waits for the play button.
        performPlayerHelper.prepareUrl(
            url = resourceRepository.cmsHolder.config?.lmtViewBaseUrl.orEmpty(),
            oauthToken = performAuthResponse.authenticationResult?.performAuthenticationToken.orEmpty(),
            streamUser = performAuthResponse.authenticationResult?.user.orEmpty(),
            uuid = performAuthResponse.authenticationResult?.fixtureId.orEmpty(),
            streamUuid = performAuthResponse.authenticationResult?.streamId.orEmpty(),
            height = 220,
            loadNow = isPlaying
        )
        // While playing, the pause button is shown; otherwise the play button is shown, so the
        // user can start loading.
        if (isPlaying) {
            findCachedView<AppCompatImageButton>(R.id.pauseHighlights).visible()
            findCachedView<AppCompatImageButton>(R.id.playHighlights).gone()
        } else {
            findCachedView<AppCompatImageButton>(R.id.pauseHighlights).gone()
            findCachedView<AppCompatImageButton>(R.id.playHighlights).visible()
        }
    }

    override fun showTabs(tabs: List<LiveStreamTabItem>) {
        // A limit equal to the tab count keeps every page alive. For example, 5 tabs keep all 5
        // pages created while swiping.
        findCachedView<ViewPager>(R.id.viewPagerLiveStream)!!.offscreenPageLimit = tabs.size
        pagerAdapter.liveStreamTabItems = tabs
        pagerAdapter.notifyDataSetChanged()
        findCachedView<AutoModeTabLayout>(R.id.tabLayoutLiveStream)!!.setupWithViewPager(findCachedView<ViewPager>(R.id.viewPagerLiveStream)) // the layout doesn't refresh its tabs by itself
        // Copied to a local val so the smart cast to non-null holds inside the lambda below.
        val sportType = this.sportType
        if (sportType != null) {
            // Falls back to the first tab when no tab matches the sport type
            val position = pagerAdapter.liveStreamTabItems.indexOfFirst { it.sportId == sportType.type }
                .takeIf { it >= 0 } ?: 0
            findCachedView<ViewPager>(R.id.viewPagerLiveStream)!!.currentItem = position
            // Position 0 is skipped, because the first tab is already current after setup. The
            // explicit select makes the tab layout fire onTabSelected for the chosen tab.
            position.takeIf { it != 0 }?.let { tabPosition ->
                val tab = findCachedView<AutoModeTabLayout>(R.id.tabLayoutLiveStream)!!.getTabAt(tabPosition)
                if (tab != null && !tab.isSelected) {
                    tab.select()
                }
            }
        }
        // The delay lets the pager settle on the chosen tab before onTabsShown reads currentItem
        // and requests the web player for it.
        findCachedView<ViewPager>(R.id.viewPagerLiveStream)?.postDelayed({
        onTabsShown()
        }, 300)
        findCachedView<ViewPager>(R.id.viewPagerLiveStream)?.postDelayed(LiveStreamFragmentRunnable(this, 1), 300) // the pages subscribe on the main thread after the first tab's selection: load its list then

        // Custom tab views
        for (tabIndex in 0 until findCachedView<AutoModeTabLayout>(R.id.tabLayoutLiveStream)!!.tabCount) {
            val tabView = LayoutInflater.from(requireContext())
                .inflate(R.layout.row_bulletin_tab, null)
            // The tab's subtitle is used as the image source for the tab icon.
            Glide.with(this)
                .load(tabs[tabIndex].subtitle)
                .into(tabView.findViewById(R.id.imageViewTabIcon))
            tabView.findViewById<TextView>(R.id.textViewTabTitle).text = tabs[tabIndex].title
            tabView.findViewById<TextView>(R.id.textViewTabTitle).setTextColorRes(R.color.white_four)
            val textCount = tabView.findViewById<TextView>(R.id.textViewTabCount)
            textCount.setBackgroundDrawableRes(R.drawable.background_bulletin_tab_badge_white)
            textCount.setTextColorRes(R.color.black_four)
            // The badge is shown only for a positive order. For example, order 3 shows "3", and
            // order 0 hides the badge while its text still gets "0".
            textCount.setVisibleOrGone(tabs[tabIndex].order > 0)
            textCount.text = tabs[tabIndex].order.toString()
            findCachedView<AutoModeTabLayout>(R.id.tabLayoutLiveStream)!!.getTabAt(tabIndex)?.customView = tabView
        }
        // Tracks the tab that is current after positioning. If the pager's index is beyond the
        // list, nothing is tracked.
        tabs.getOrNull(findCachedView<ViewPager>(R.id.viewPagerLiveStream)!!.currentItem)?.title?.let {
            analyticsManager.trackProperty(AnalyticProperties.LiveStream.SportBranchClick(branch = it))
        }
    }

    override fun onTabsShown() {
        // Runs 300 ms after showTabs. It does nothing when the pager has no valid tab.
        val tabItem = getTabItem(findCachedView<ViewPager>(R.id.viewPagerLiveStream)!!.currentItem)
            ?: return
        presenter.requestPerform(tabItem.tabId, tabItem.title)
    }

    override fun onRefresh() {
        findCachedView<ViewPager>(R.id.viewPagerLiveStream)!!.currentItem
        presenter.refresh()
    }

    override fun onRefreshComplete() {
       view?.let { KeyboardUtil.hideKeyboard(it) } // a stream started: handleBackPress would leave the page
    }

    override fun handleBackPress() {
        view?.let { KeyboardUtil.hideKeyboard(it) }
        super.handleBackPress()
    }

    /**
     * Returns null for any position outside the list, such as -1 or size, and for an empty list,
     * so callers can use ?. instead of catching exceptions.
     */
    fun getTabItem(position: Int): LiveStreamTabItem? {
        val tabItems = pagerAdapter.liveStreamTabItems
        return if (position >= 0 && position < tabItems.size && tabItems.isNotEmpty()) tabItems[position] else null
    }

    fun getCurrentTabId(): Long? = getTabItem(findCachedView<ViewPager>(R.id.viewPagerLiveStream)!!.currentItem)?.tabId

    override fun showStreamState(state: LiveStreamState) {
        // Each toolbar button's selected state mirrors one flag of the state. The live event
        // button is tinted only while loading.
        findCachedView<LiveStreamFilterBar>(R.id.liveStreamFilterBar)!!.apply {
            findCachedView<ToolbarButton>(R.id.buttonCoupons)!!.isSelected = state.isFiltered
            findCachedView<AppCompatButton>(R.id.buttonLiveEvent)!!.setTextColorRes(if (state.loading) R.color.golden_rod else R.color.white_four)
            findCachedView<ToolbarButton>(R.id.buttonLiveStreamIxroraTv)!!.isSelected = state.expanded
            findCachedView<ToolbarButton>(R.id.buttonLiveStreamTv)!!.isSelected = state.selected
        }
    }

    override fun onSportSelected() {
        // Selecting a sport clears the search text. Whether that fires onSearchQuery depends on
        // the filter bar's text listener.
        findCachedView<LiveStreamFilterBar>(R.id.liveStreamFilterBar)!!.findViewById<AppCompatEditText>(R.id.editTextSearch)!!.text?.clear()
    }

    /**
     * Closing the filters hides the keyboard and search, then reloads the current tab with an
     * empty name, so no name filter applies.
     */
    override fun onHideFilters() {
        KeyboardUtil.hideKeyboard(findCachedView<Toolbar>(R.id.toolbar))
        findCachedView<LiveStreamFilterBar>(R.id.liveStreamFilterBar)!!.closeSearch(false)
        getCurrentTabId()?.let {
            presenter.loadEventByName(it, "")
        }
    }

    override fun onShowFilters() {
        getCurrentTabId()?.let {
            presenter.selectEvent(it)
        }
    }

    override fun onLiveEventSelected() {
        getCurrentTabId()?.let {
            presenter.playEvent(it)
        }
    }

    override fun onSearchQuery(query: String) {
        // The clear button appears only while the query has text. Every change, including an empty
        // one, goes to the presenter.
        findCachedView<LiveStreamFilterBar>(R.id.liveStreamFilterBar)!!.findViewById<AppCompatImageView>(R.id.imageButtonClearSearch).setVisibleOrGone(
            query.isNotEmpty())
        getCurrentTabId()?.let {
            presenter.loadEventByName(it, query)
        }
    }

    override fun onClearSearch() {
        getCurrentTabId()?.let {
            presenter.openEvent(it)
        }
    }

    override fun onSearchOpen() {
        analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.LIVE_STREAM, "Ara"))
    }

    override fun onSearchClose() {
        getCurrentTabId()?.let {
            presenter.loadEventDetail(it)
        }
    }

    override fun hideProgress() {
        findCachedView<ImageView>(R.id.imageViewStreamContent)!!.setImageResource(R.drawable.viewholder_tjk_no_stream)
    }

    /**
     * Puts the message into the search field; forUpdate is not used.
     */
    override fun showMessage(message: String, forUpdate: Boolean) {
        findCachedView<LiveStreamFilterBar>(R.id.liveStreamFilterBar)!!.setSearchQuery(message)
    }

    override fun setFilterVisible(toolbarVisible: Boolean) {
        findCachedView<AppCompatTextView>(R.id.textViewEmptyStateMessage).setVisibleOrGone(toolbarVisible)
    }

    override fun setLiveEventVisible(visible: Boolean) {
        findCachedView<ProgressView>(R.id.progressViewHeaders).setVisibleOrGone(visible)
    }

    override fun getVideoParam(): LmtVideoParam? = videoParam

    /**
     * Stores the values on this instance and returns it, instead of building a new fragment.
     */
    override fun createStreamFragment(param: LmtVideoParam, sportType: SportType): LiveStreamFragment {
        videoParam = param
        this.sportType = sportType
        return this
    }

    /**
     * Both branches empty the stream area, and then the current tab's event is reloaded.
     */
    override fun setLoadingVisible(loadingVisible: Boolean) {
        if (loadingVisible) {
            showEmptyTabs()
        } else {
            showEmptyTabs()
        }
        getCurrentTabId()?.let {
            presenter.loadEvent(it)
        }
    }

    /**
     * Only the start of a refresh stops playback; the end of a refresh does nothing.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (!refreshing) {
            return
        }
        stopPlayback()
    }

    /**
     * True exactly while the contact permission panel is visible.
     */
    override fun isStreamAvailable(): Boolean {
        return findCachedView<LinearLayout>(R.id.contactPermissionCheckLayout)!!.isVisible()
    }

    @androidx.annotation.OptIn(UnstableApi::class)
    override fun showTabMessage(url: String, forUpdate: Boolean) {
        findCachedView<PlayerView>(R.id.playerView).visible()
        presenter.loadTabs()
        findCachedView<FrameLayout>(R.id.streamEventRootLayout).visible()
        currentStreamUrl = url
        exoPlayerHelper.play(findCachedView<PlayerView>(R.id.playerView)!!, url, forUpdate)
        // Removing before adding keeps one registration when the helper reuses the same player for
        // a new URL.
        findCachedView<PlayerView>(R.id.playerView)?.player?.removeListener(playerListener)
        findCachedView<PlayerView>(R.id.playerView)?.player?.addListener(playerListener)
        // Only one player may show at a time. A visible web player is released and its layout is
        // hidden.
        if (findCachedView<ConstraintLayout>(R.id.liveStreamHighlightsLayout)!!.visibility == View.VISIBLE) {
            performPlayerHelper.release()
            findCachedView<ConstraintLayout>(R.id.liveStreamHighlightsLayout).gone()
        }
    }

    @androidx.annotation.OptIn(UnstableApi::class)
    /**
     * Player Listener for ExoPlayer
     */
    inner class PlayerEventListener : Player.Listener {
        /**
         * Limits recovery from an HTTP 403 to one refresh until playback reaches STATE_READY
         * again.
         */
        var retriedAfter403 = false
        override fun onPlaybackStateChanged(playbackState: Int) {
            ExoPlayerHelper.logPlayerState(playbackState)
            // Reaching STATE_READY clears the flag, so a later 403 after good playback may refresh
            // once more.
            if (playbackState == Player.STATE_READY) {
                retriedAfter403 = false
            }
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {}

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
        }

        override fun onPlayerError(error: PlaybackException) {
            when (error.errorCode) {
                // Replays the stored URL with forUpdate true. An empty URL is passed on as it is.
                1002 -> {
                    showTabMessage(currentStreamUrl, true)
                }
                2004->{
                    // Only an invalid HTTP status with response code 403 leads to a retry. Other
                    // statuses are ignored.
                    if (error.cause is HttpDataSource.InvalidResponseCodeException) {
                        val invalidResponseCodeException =
                            error.cause as HttpDataSource.InvalidResponseCodeException

                        if (invalidResponseCodeException.responseCode==403) {
                            // Example: a first 403 sets the flag and refreshes the event. A second
                            // 403 before STATE_READY does nothing.
                            if (!retriedAfter403) {
                                // Retry logic
                                retriedAfter403 = true
                                getCurrentTabId()?.let {
                                    presenter.refreshEvent(it)
                                }
                            }
                        }
                    }
                }
                else->{}
            }
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

        override fun onTracksChanged(tracks: Tracks) {}

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {}

        override fun onSurfaceSizeChanged(width: Int, height: Int) {}

        override fun onVolumeChanged(volume: Float) {}

        override fun onMetadata(metadata: Metadata) {}

        override fun onCues(cueGroup: CueGroup) {}

        override fun onRenderedFirstFrame() {}

        override fun onRepeatModeChanged(repeatMode: Int) {}

        override fun onAudioSessionIdChanged(audioSessionId: Int) {}

        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
        override fun onEvents(player: Player, events: Player.Events) {}
        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

        @androidx.annotation.OptIn(UnstableApi::class)
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // Moves to the default position when the user requests playback while the player is playing
            val currentPlayer = findCachedView<PlayerView>(R.id.playerView)!!.player
            // All three conditions must hold: the player is already playing, playWhenReady is true
            // and the change came from the user. A play request from code never seeks.
            if (currentPlayer?.isPlaying == true && playWhenReady && reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                exoPlayerHelper.seekToDefaultPosition()
            }
        }

        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

        override fun onCues(cues: MutableList<Cue>) {}

        override fun onLoadingChanged(isLoading: Boolean) {}

        override fun onIsPlayingChanged(isPlaying: Boolean) {}
        override fun onTrackSelectionParametersChanged(
            parameters: TrackSelectionParameters
        ) {
        }
    }

    /**
     * Keyed by view id. The fragment uses it for every lookup and empties it in onDestroyView.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * getOrPut stores the first lookup. A null result, as before the view exists, is looked up
     * again on the next call instead of staying cached. The unchecked cast means a wrong type
     * parameter fails only where the view is used.
     */
    fun <T : View> findCachedView(@IdRes id: Int) = viewCache.getOrPut(id) {
        view?.findViewById<View>(id)
    } as T?

    override fun showContactPermissions(contactPermissions: ContactPermissionsResponse) {
        // White-listed customers skip the panel: the player controller is enabled and the panel is
        // hidden.
        if (!contactPermissions.whiteListCustomer) {
            analyticsManager.trackEvent(AnalyticEvents.ViewBroadcastPermission)
            // The panel opens with full screen and the player controller disabled, and with every
            // permission marked pending.
            findCachedView<LinearLayout>(R.id.contactPermissionCheckLayout)!!.visibility = View.VISIBLE
            findCachedView<AppCompatImageButton>(R.id.buttonFullScreen)!!.isEnabled = false
            findCachedView<PlayerView>(R.id.playerView)!!.useController = false
            switchesEnabled = true
            smsPermissionPending = true
            emailPermissionPending = true
            customerPermissionPending = true
            findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignEmail)!!.isEnabled = switchesEnabled
            findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignSms)!!.isEnabled = switchesEnabled
            findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignCR)!!.isEnabled = switchesEnabled
            findCachedView<AppCompatButton>(R.id.buttonUpdateSettings)!!.text =
                resourceRepository.getText("button_communication_permissions")

            // The switches are set from the response before their listeners are attached below, so
            // these initial values do not call onCheckedChanged on the first pass.
            findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignEmail)!!.isChecked = contactPermissions.campaignEmail
            findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignSms)!!.isChecked = contactPermissions.campaignSms
            findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignCR)!!.isChecked = contactPermissions.campaignCallCenter
            // Each switch that is already on hides its own row and clears its pending flag. For
            // example, email on with SMS off leaves only the SMS and call center rows.
            if (findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignEmail)!!.isChecked) {
                findCachedView<LinearLayout>(R.id.permissionEmail)!!.visibility = View.GONE
                emailPermissionPending = false
            }
            if (findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignSms)!!.isChecked) {
                findCachedView<LinearLayout>(R.id.permissionSMS)!!.visibility = View.GONE
                smsPermissionPending = false
            }
            if (findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignCR)!!.isChecked) {
                findCachedView<LinearLayout>(R.id.permissionCustomer)!!.visibility = View.GONE
                customerPermissionPending = false
            }
            // Only when all three permissions are granted is the panel closed. On the ExoPlayer
            // path, playback also resumes with controls.
            if (contactPermissions.campaignEmail
                && contactPermissions.campaignSms
                && contactPermissions.campaignCallCenter
            ) {
                if (!presenter.hasPermissions()) {
                    exoPlayerHelper.resume()
                    findCachedView<PlayerView>(R.id.playerView)!!.useController = true
                }
                findCachedView<AppCompatImageButton>(R.id.buttonFullScreen)!!.isEnabled = true
                findCachedView<LinearLayout>(R.id.contactPermissionCheckLayout)!!.visibility = View.GONE
            }
            // Sets the button text by comparing the switches with the presenter's stored
            // permissions.
            showContactPermissionsDialog(presenter.getContactPermissions())
            findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignCR)!!.setOnCheckedChangeListener(this)
            findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignEmail)!!.setOnCheckedChangeListener(this)
            findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignSms)!!.setOnCheckedChangeListener(this)
        } else {
            findCachedView<PlayerView>(R.id.playerView)!!.useController = true
            findCachedView<LinearLayout>(R.id.contactPermissionCheckLayout)!!.visibility = View.GONE
        }
    }

    override fun showContactPermissionsDialog(contactPermission: ContactPermissions) {
        // Shows the update text when any switch differs from the stored value. Otherwise the
        // default permission text is shown.
        findCachedView<AppCompatButton>(R.id.buttonUpdateSettings)!!.text = if (hasContactPermissionChanged(contactPermission)) {
            resourceRepository.getText("update_contact_settings")
        } else {
            resourceRepository.getText("button_communication_permissions")
        }
    }

    fun hasContactPermissionChanged(contactPermission: ContactPermissions): Boolean {
       // True if any of the three switches differs from its stored flag. For example, email on
       // while campaignEmail is false gives true.
       return findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignEmail)!!.isChecked != contactPermission.campaignEmail
               || findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignSms)!!.isChecked != contactPermission.campaignSms
               || findCachedView<SwitchCompat>(R.id.switchCommunicationCampaignCR)!!.isChecked != contactPermission.campaignCallCenter
    }

    /**
     * Any switch change re-checks all three switches against the stored permissions. The changed
     * button and its value are not used.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isSelected: Boolean) {
        showContactPermissionsDialog(presenter.getContactPermissions())
    }

    @androidx.annotation.OptIn(UnstableApi::class)
    val playerListener = PlayerEventListener()

    @androidx.annotation.OptIn(UnstableApi::class)
    private val performListener = object : WebViewPerform.PerformPlayerListener {
        override fun onStateChanged(playerState: WebViewPerform.STATE) {
            when (playerState) {
                WebViewPerform.STATE.PLAYING -> {
                    showPauseHighlights()
                }
                // PAUSED and any other state show the play button. It stays visible, unlike the
                // pause button, which hides itself after 2 seconds.
                WebViewPerform.STATE.PAUSED -> {
                    findCachedView<AppCompatImageButton>(R.id.pauseHighlights).gone()
                    findCachedView<AppCompatImageButton>(R.id.playHighlights).visible()

                }

                else -> {
                    findCachedView<AppCompatImageButton>(R.id.pauseHighlights).gone()
                    findCachedView<AppCompatImageButton>(R.id.playHighlights).visible()
                }
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            // When the player's controls become visible, the pause button flashes. When they hide,
            // the play button shows for 2 seconds and is then hidden.
            if (visible) {
                showPauseHighlights()
            } else {
                findCachedView<AppCompatImageButton>(R.id.pauseHighlights).gone()

                findCachedView<AppCompatImageButton>(R.id.playHighlights)?.let {
                    it.visible()
                    // The delayed hide is posted on the main looper and is never cancelled. It
                    // looks the button up again through the cache when it runs.
                    Handler(Looper.getMainLooper()).postDelayed({
                        findCachedView<AppCompatImageButton>(R.id.playHighlights).gone()
                    }, 2000)
                }
            }
        }

        override fun onLoadingChanged(indeterminant: Boolean) {
            // The same progressBar id is read as a ContentLoadingProgressBar to show or hide it
            // and as a ProgressBar to make it indeterminate.
            if (indeterminant) {
                findCachedView<ContentLoadingProgressBar>(R.id.progressBar)?.show()
                findCachedView<ProgressBar>(R.id.progressBar)?.isIndeterminate = true
            } else {
                findCachedView<ContentLoadingProgressBar>(R.id.progressBar)?.hide()
            }
        }
    }

    /**
     * Hides the play button, then shows the pause button for 2000 ms. Each call posts its own
     * hide, so calls in quick succession may hide it early.
     */
    fun showPauseHighlights() {
        findCachedView<AppCompatImageButton>(R.id.playHighlights).gone()
        findCachedView<AppCompatImageButton>(R.id.pauseHighlights)?.let {
            it.visible()
            Handler(Looper.getMainLooper()).postDelayed({
                findCachedView<AppCompatImageButton>(R.id.pauseHighlights).gone()
            }, 2000)
        }
    }

    companion object

}
