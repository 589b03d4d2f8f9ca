/*
 * Shows the card for one sporting event: a collapsing app bar with competitor names, score, time
 * box and live stats, a header pager of event pages, and a tabbed content pager. The presenter
 * drives it through the View contract. setupView wires the listeners, onViewReady asks the
 * presenter to load eventId, and the presenter calls back showTabs, showEventLists, showHeader,
 * updatePeriodScore and the stats methods to fill the views. The chosen content tab and header
 * page are kept in fields, saved with the instance state and restored, then reused when the pagers
 * are rebuilt. Picking a related event from the league popup swaps eventId, clears both pagers and
 * loads again.
 */
package com.ixrora.ui.eventcard

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderResponse
import com.ixrora.domain.usecase.eventcard.header.model.EventStatus
import com.ixrora.domain.usecase.eventcard.header.model.LiveStat
import com.ixrora.domain.usecase.eventcard.header.model.LiveStatType
import com.ixrora.domain.usecase.eventcard.header.model.PeriodScore
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.ui.eventcard.header.EventHeaderPagerAdapter
import com.ixrora.ui.eventcard.header.leagueevents.LeagueEventAdapter
import com.ixrora.ui.eventcard.header.leagueevents.LeagueEventPopup
import com.ixrora.ui.eventcard.header.leagueevents.model.LeagueEventItem
import com.ixrora.ui.eventcard.header.matchinfo.EventInfoCallback
import com.ixrora.ui.eventcard.header.model.PageItem
import com.ixrora.ui.eventcard.header.model.PageItemType
import com.ixrora.ui.eventcard.model.EventCardTabItem
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.eventcard.model.HeaderTab
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.tribune.createuser.dialog.CreateTribuneUserDialogFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.util.animation.AnimationUtil
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.gone
import com.ixrora.util.extensions.isNotNullOrEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orZero
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.visible
import com.ixrora.util.extensions.visibleOrGone
import com.ixrora.util.extensions.visibleOrInvisible
import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager
import com.ixrora.widget.BadgeTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.takusemba.spotlight.Spotlight

import kotlinx.android.synthetic.main.fragment_parent_event_card.*
import kotlinx.android.synthetic.main.layout_live_stream_popup.view.*

import javax.inject.Inject

/**
 * Implements the presenter's view contract, follows the app bar offset for fades, and receives
 * callbacks from the header's match info page and from the league event list.
 */
class EventCardFragment : BaseMainFragment<EventCardContract.Presenter>(),
    EventCardContract.View,
    AppBarLayout.OnOffsetChangedListener,
    EventInfoCallback,
    LeagueEventAdapter.LeagueEventItemsCallback {

    /**
     * Assigned only in showTabs. isLiveEvent, onTabChanged and both page listeners read it, so
     * calling them before the first showTabs throws UninitializedPropertyAccessException.
     */
    lateinit var eventCardPagerAdapter: EventCardPagerAdapter
    /**
     * Assigned only in showEventLists. setScoreVisible, onMatchInfoToggle and tabSelectListener
     * index into its pageItems.
     */
    lateinit var eventCardHeaderPagerAdapter: EventHeaderPagerAdapter

    @Inject
    lateinit var gameListManager: GameListManager

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var betManager: BetManager

    @Inject
    lateinit var screenshotDetectionManager: ScreenshotDetectionManager

    /**
     * Stays -1 until setupView reads the argument, and is replaced when a related league event is
     * picked.
     */
    override var eventId = -1L

    /**
     * Written by eventCardPagerListener and by state restore, and read by showTabs to reopen the
     * same tab after the pager is rebuilt.
     */
    private var selectedTab: EventCardTabType? = null
    /**
     * Written by tabSelectListener and by state restore, and read by showEventLists to reopen the
     * same header page.
     */
    private var selectedHeaderTab: PageItemType? = null
    /**
     * Matched to header tabs by position, so tab i takes its selected and unselected icons from
     * headerTabs[i].
     */
    private var headerTabs = listOf<HeaderTab>()

    /**
     * Null until showHeader runs. Only a true value makes tabSelectListener force the highlight
     * icon onto header tab 2.
     */
    private var liveStreamAvailable: Boolean? = null

    private var eventName: String? = null
    private var tournamentName: String? = null
    /**
     * showHeader runs on every header update, so this flag keeps WisViewEventCard to one send per
     * fragment instance.
     */
    private var wisEventCardSent = false
    /**
     * Finished in both onDestroyView and onDestroy, so an open spotlight does not outlive the
     * views it points at.
     */
    var spotlight: Spotlight? = null
    /**
     * Builds the share link from the sport type argument and the current eventId, so it follows a
     * switched event. The fallback 1 applies only when arguments is null; a bundle without the key
     * yields 0 from getInt.
     */
    private val screenshotDetectionListener = object : ScreenshotDetectionManager.ScreenshotDetectionListener {
        override fun onScreenshotDetected(uri: Uri) {
            val extra = Bundle()
            val sportType = arguments?.getInt(ARG_SPORT_TYPE) ?: 1
            val url = "https://www.sportsbook.example/mac-karti/" + SportType.fromType(sportType).deeeplink + "/$eventId"
            screenshotDetectionManager.handleScreenshot(
                uri,
                extra,
                url
            )
        }
    }

    override val themeRes: Int
        get() = R.color.almost_black

    override val isDrawerEnabled: Boolean
        get() = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_parent_event_card
    }

    /**
     * Looks the id up in the current view tree on every call and returns null once the view is
     * destroyed.
     */
    fun findCachedViewById(id: Int): View? {
        return view?.findViewById(id)
    }

    /**
     * Runs before onViewReady. It signals that an event card is open, then reads the event id that
     * the later load calls use.
     */
    override fun setupView(rootView: View) {
        gameListManager.eventCardLifeCycleSubject.onNext(true)
        eventId = arguments?.getLong(ARG_EVENT_ID) ?: -1L

        // Each control gets a listener carrying its own click code, and the shared click handler
        // tells them apart by that code.
        toolbar.setNavigationOnClickListener(EventCardClickListener(CLICK_NAVIGATION))
        appBarLayout.addOnOffsetChangedListener(this)
        tabLayoutEventCard.setupWithViewPager(viewPagerEventCard)
        // This listener stays for the whole view lifetime. showTabs adds eventCardPagerListener
        // separately, so a page change both expands the bar, reports the tab to the presenter and
        // records selectedTab.
        viewPagerEventCard.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                appBarLayout.setExpanded(true)
                // The `!!` throws if a tab item has no type.
                val type = eventCardPagerAdapter.tabItems[position].type!!
                presenter.selectTab(type)
            }
        })
        buttonPercentage.setOnClickListener(EventCardClickListener(CLICK_PERCENTAGE))
        buttonFavorite.setOnClickListener(EventCardClickListener(CLICK_FAVORITE))
        buttonNotification.setOnClickListener(EventCardClickListener(CLICK_NOTIFICATION))
        buttonPin.setOnClickListener(EventCardClickListener(CLICK_PIN))
        competitorsRootDropdownLayout.setOnClickListener(EventCardClickListener(CLICK_COMPETITORS_DROPDOWN))

        // The stats warning banner is shown only when the presenter already reports data.
        setRefreshing(presenter.hasData())

        analyticsManager.trackProperty(AnalyticProperties.Event.EventView)
        analyticsManager.trackEvent(AnalyticEvents.WisPageVisit(requireActivity(), "event_detail"))
    }

    /**
     * A refresh from either entry point clears the content pager and asks the presenter to load
     * the event again.
     */
    override fun onRefresh() {
        hideProgress()
    }

    override fun hideProgress() {
        // Old tab pages are removed first so the pager is empty until showTabs sets a fresh
        // adapter.
        viewPagerEventCard.removeAllViews()
        presenter.onEventSelected(eventId)
    }

    override fun showLoadError() {
        imageViewMatchCardHeader.setImageResource(R.drawable.sport_background)
    }

    /**
     * Both presenter calls get the same id. onLeagueEventClicked repeats this pair after switching
     * events.
     */
    override fun onViewReady() {
        presenter.onEventSelected(eventId)
        presenter.selectEvent(eventId)
    }

    /**
     * A new adapter is built on every call. The offscreen limit equals the tab count, so every tab
     * page stays alive once created.
     */
    override fun showTabs(eventCardTabItems: List<EventCardTabItem>) {
        eventCardPagerAdapter = EventCardPagerAdapter(childFragmentManager, eventCardTabItems, arguments?.getBoolean("is_popular") ?: false)
        viewPagerEventCard.adapter = eventCardPagerAdapter
        viewPagerEventCard.offscreenPageLimit = eventCardPagerAdapter.count
        // The recording listener is detached while the initial tab is chosen and attached again at
        // the end, so the programmatic selection is not written into selectedTab.
        viewPagerEventCard.removeOnPageChangeListener(eventCardPagerListener)
        // setupWithViewPager makes one tab per adapter page, so index i lines up with
        // eventCardTabItems[i].
        for (i in 0 until tabLayoutEventCard.tabCount) {
            val item = eventCardTabItems[i]
            val builder = BadgeTabLayout.Builder()
            val type = item.type
            // The tribune tab takes a fixed resource string. The match info tab takes a remote
            // string chosen by sport, and other sports and tab types get an empty badge.
            val badgeText = when (type) {
                EventCardTabType.TRIBUNE -> resourceRepository.getString(R.string.event_card_badge_text)
                EventCardTabType.MATCH_INFO -> {
                    when (item.sportType) {
                        SportType.FOOTBALL -> resourceRepository.getStringByKey("event_card_football_first_eleven_title_text")
                        SportType.BASKETBALL -> resourceRepository.getStringByKey("event_card_basketball_first_eleven_title_text")
                        else -> ""
                    }
                }
                else -> ""
            }
            // The tribune badge follows a remote config flag and is false when config is missing.
            // The match info badge appears only if a sub tab has type LINE_UP; for example,
            // basketball sub tabs [STATS, LINE_UP] show the basketball badge text.
            val badgeVisible = when (type) {
                EventCardTabType.TRIBUNE -> resourceRepository.configProvider.config?.matchCardTribuneNewBadgeVisible.booleanOrFalse()
                EventCardTabType.MATCH_INFO ->
                    item.subTabs?.any {
                        return@any it.type == EventCardTabType.LINE_UP
                    } ?: false
                else -> false
            }
            builder.context = tabLayoutEventCard.context
            builder.title = item.title
            builder.badge = badgeText
            // Tribune badges get the red box and light text, and every other tab gets the lineup
            // style.
            builder.badgeBackground = if (type == EventCardTabType.TRIBUNE) {
                R.drawable.box_red_radius7_5dp
            } else {
                R.drawable.lineup_badge
            }
            builder.textAppearance = if (type == EventCardTabType.TRIBUNE) {
                R.style.TextStyle_UbuntuMedium_WhiteFour_7
            } else {
                R.style.TextStyle_UbuntuMedium_Black_7
            }
            builder.tab = tabLayoutEventCard.getTabAt(i)
            builder.showBadge = badgeVisible
            builder.build()
        }
        // A restored selectedTab wins over the argument. With no saved state and tabType argument
        // ODDS, the index is findTabIndex(ODDS).
        val initialTabIndex =
            selectedTab?.let { eventCardPagerAdapter.findTabIndex(it) } ?: eventCardPagerAdapter.findTabIndex(initialTabType)

        viewPagerEventCard.setCurrentItem(initialTabIndex, true)
        trackHighlightsTab(initialTabIndex)
        presenter.selectTab(initialTabType)
        tabLayoutEventCard.getTabAt(initialTabIndex)?.select()
        viewPagerEventCard.addOnPageChangeListener(eventCardPagerListener)
    }

    /**
     * Returns quietly when the fragment is detached. Otherwise it opens the related events popup
     * under the competitors dropdown, backed by the single shared leagueEventAdapter.
     */
    override fun showOdds(items: ArrayList<LeagueEventItem>) {
        val context = this.context ?: return
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_league_events_popup, null)
        val popupWindow = LeagueEventPopup(context, leagueEventAdapter, view)
        popupWindow.isOutsideTouchable = false
        popupWindow.showAsDropDown(competitorsRootDropdownLayout, 0, 0, Gravity.CENTER)
        popupWindow.setOnDismissListener { }
        // Dims the screen behind the popup
        try {
            val container = popupWindow.contentView.parent as? View
            if (container != null) {
                val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val params = container.layoutParams as WindowManager.LayoutParams
                params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                params.dimAmount = .45f
                wm.updateViewLayout(container, params)
            }
        } catch (_: Exception) { }
        // The items are given to the adapter after the popup is shown, so the list fills the
        // already visible window.
        leagueEventAdapter.replaceItems(items)

        // Logged only once the presenter holds a header. The state label is "Canlı" for PLAYING
        // and "İddaa" for every other status.
        presenter.header?.let {
            val eventState = if (it.eventStatusOrDefault == EventStatus.PLAYING) "Canlı" else "İddaa"
            analyticsManager.trackEvent(
                AnalyticEvents.MatchCard(
                    "Open Related Events",
                    eventId,
                    it.homeTeam?.teamName.orEmpty(),
                    it.awayTeam?.teamName.orEmpty(),
                    it.tournament?.tournamentName.orEmpty(),
                    it.sportTypeOrDefault.title,
                    eventState
                )
            )
        }
    }

    inner class KVKKClickableSpan : ClickableSpan() {
        override fun onClick(tv: View) {
            throw NullPointerException()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
            throw NullPointerException()
        }
    }

    /**
     * Recomputed from the tabType argument on each read. newInstance stores ODDS there by default.
     */
    private val initialTabType: EventCardTabType
        get() = EventCardTabType.fromTypeOrDeeplink(arguments?.getString(
                ARG_TAB_TYPE
            )
        )

    /**
     * Expects an "a:b:c" argument; for example, "123:4:5" gives Odd(123, 4, 5). Fewer than three
     * parts give null, extra parts are ignored, and a non-numeric part makes toLong or toInt throw
     * NumberFormatException.
     */
    override val odd: Odd? get() {
        val txt = arguments?.getString(ARG_ADD_EVENT)
        val split = txt?.split(":")?.takeIf { it.size >= 3 }
        return split?.let { Odd(it[0].toLong().orZero(), it[1].toInt().orZero(), it[2].toInt().orZero()) }
    }

    /**
     * This drives the pin button. When hidden it is unpinned; when shown, its pinned state follows
     * presenter.isLoading().
     */
    override fun setProgressVisible(visible: Boolean) {
        buttonPin.visibleOrGone(visible)
        if (visible) {
            setPinState(buttonPin, presenter.isLoading())
        } else {
            setPinState(buttonPin, false)
        }
    }

    /**
     * Shows or hides spinnerRootButton.
     */
    override fun setTabsVisible(visible: Boolean) {
        spinnerRootButton.visibleOrGone(visible)
    }

    /**
     * The selection listener is detached while the header is rebuilt, so the selections made here
     * neither overwrite selectedHeaderTab nor swap icons through it. It is attached again at the
     * end.
     */
    override fun showEventLists(pageItems: ArrayList<PageItem>, tabs: ArrayList<HeaderTab>) {
        headerTabs = tabs

        tabLayoutEventHeader.removeOnTabSelectedListener(tabSelectListener)
        tabLayoutEventHeader.setupWithViewPager(viewPagerHeader)

        // Restore sport group state
        val groupState = gameListManager.getSportGroupState(presenter.sportType)
        val isPercentageEnabled = groupState.isLiveFilterActive
        buttonPercentage.isSelected = isPercentageEnabled
        presenter.onVisibilityChanged(isPercentageEnabled)
        gameListManager.getSportGroupState(presenter.sportType).isLiveFilterActive = isPercentageEnabled

        eventCardHeaderPagerAdapter = EventHeaderPagerAdapter(childFragmentManager, pageItems, eventId)
        viewPagerHeader.adapter = eventCardHeaderPagerAdapter
        // Every header page is kept alive.
        viewPagerHeader.offscreenPageLimit = eventCardHeaderPagerAdapter.count
        // The header tab strip is hidden when there is only one page.
        tabLayoutEventHeader.visibleOrGone(pageItems.size > 1)

        // tabs is indexed by tab position, so it needs at least as many entries as the strip has
        // tabs.
        for (i in 0 until tabLayoutEventHeader.tabCount) {
            tabLayoutEventHeader.getTabAt(i)?.setIcon(tabs[i].unselectedResource)
        }
        tabLayoutEventHeader.getTabAt(0)?.apply {
            select()
            setIcon(tabs[0].selectedResource)
        }
        // The start page is chosen in this order: a LiveStream page when the showLiveStream
        // argument is set, then the first page whose type matches the restored selectedHeaderTab,
        // then 0. For example, pages [Score, Stats, LiveStream] with showLiveStream set give 2.
        var position = 0
        if (arguments?.getBoolean("showLiveStream", false) == true && pageItems.indexOfFirst { it is PageItem.LiveStream } != -1) {
            position = pageItems.indexOfFirst { it is PageItem.LiveStream }
        } else selectedHeaderTab?.let {
            run loop@{
                eventCardHeaderPagerAdapter.pageItems.forEachIndexed { index, pageItem ->
                    if (pageItem.type == it) {
                        position = index
                        return@loop
                    }
                }
            }
        }

        viewPagerHeader.currentItem = position
        // The icon is set by hand because the listener that would normally do it is still
        // detached.
        tabLayoutEventHeader.getTabAt(position)?.apply {
            select()
            setIcon(tabs[position].selectedResource)
        }

        tabLayoutEventHeader.addOnTabSelectedListener(tabSelectListener)
    }

    /**
     * The percentage button is visible only when both flags are true.
     */
    override fun setTabsEnabled(percentage: Boolean, tab: Boolean) {
        buttonPercentage.visibleOrGone(tab && percentage)
    }

    /**
     * The bell shows only when visible is true and the remote key reads exactly "true". The
     * favorite button shows in the opposite case.
     */
    override fun setStatisticsVisible(visible: Boolean) {
        val isBellEnabled = resourceRepository.getStringByKey("match_card_bell_enabled") == "true"
        buttonNotification?.visibleOrGone(visible && isBellEnabled)
        buttonFavorite?.visibleOrGone(!visible)
    }

    /**
     * Logs a live stream click on every call. When true, it moves the header pager to the first
     * LIVE_STREAM page, if there is one.
     */
    override fun setScoreVisible(visible: Boolean) {
        analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.EVENT_CARD, "Canlı Yayın"))
        if (visible) {
            var position: Int? = null
            run loop@{
                eventCardHeaderPagerAdapter.pageItems.forEachIndexed { index, it ->
                    if (it.type == PageItemType.LIVE_STREAM) {
                        position = index
                        return@loop
                    }
                }
            }
            position?.let { viewPagerHeader.currentItem = it }
        } else {
            // When false, it opens a focusable popup half the app bar wide. For a 1080 px bar and
            // a 48 px tab strip, the popup is 540 wide and is shown at x 270, y -12 from the bar.
            val popupView = LayoutInflater.from(context)
                .inflate(R.layout.layout_live_stream_popup, null)
            val width = appBarLayout.width / 2
            val height = RelativeLayout.LayoutParams.WRAP_CONTENT
            val popupWindow = PopupWindow(popupView, width, height, true)
            popupView.imageViewPopupClose.setOnClickListener { popupWindow.dismiss() }
            val popupPaddingLeft = width / 2
            val popupPaddingBottom = tabLayoutEventCard.height / 4
            popupWindow.isOutsideTouchable = true
            popupWindow.showAsDropDown(appBarLayout, popupPaddingLeft, -popupPaddingBottom, Gravity.CENTER)
        }
    }

    /**
     * Pinned sets NO_SCROLL so the toolbar cannot collapse, and tints the button yellow. Unpinned
     * restores scroll with exit until collapsed. The view must be an ImageButton or the cast
     * throws.
     */
    fun setPinState(view: View, pinned: Boolean) {
        val params = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        view.isSelected = pinned
        if (pinned) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            (view as ImageButton).setColorFilter(resourceRepository.getColor(R.color.yellow_pin))
        } else {
            (view as ImageButton).setColorFilter(resourceRepository.getColor(R.color.white_four))
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
        // Assigning the params back is what applies the new scroll flags.
        collapsingToolbarLayout.layoutParams = params
    }

    /**
     * Disables the notification button when enabled is true and enables it when false.
     */
    override fun setScrollEnabled(enabled: Boolean) {
        buttonNotification.isEnabled = !enabled
    }

    override fun setSwipeEnabled(enabled: Boolean) {
        // Sets the notification button's selected state.
        buttonNotification.isSelected = enabled
    }

    override fun setHeaderExpanded(expanded: Boolean) {
        // Sets the favorite button's selected state.
        buttonFavorite.isSelected = expanded
    }

    override fun showEmptyState() {
        progressViewEventCard.visible()
    }

    override fun hideEmptyState() {
        progressViewEventCard.gone()
    }

    /**
     * Shows or hides the stats warning banner. When shown, it fills the banner from remote string
     * keys and wires its close and action buttons to their click codes.
     */
    override fun setRefreshing(refreshing: Boolean) {
        constraintLayoutStatsWarning.visibleOrGone(refreshing)
        if (refreshing) {
            buttonStatsWarning.text = resourceRepository.getStringByKey("bilgilendirici_text_button_message")
            textViewStatsWarning.text = resourceRepository.getStringByKey("bilgilendirici_text_message")
            buttonCloseWarning.setOnClickListener(EventCardClickListener(CLICK_CLOSE_STATS_WARNING))
            buttonStatsWarning.setOnClickListener(EventCardClickListener(CLICK_STATS_WARNING))
        }
    }

    /**
     * Replaces the time box with the postponed label.
     */
    override fun onEventPostponed() {
        textViewRootEventPostponed.visible()
        textViewRootEventPostponed.text = resourceRepository.getStringByKey("match_postponed")
        textViewRootTime.gone()
    }

    /**
     * Counts the event as live when any content tab is ODDS. It needs showTabs to have run.
     */
    override fun isLiveEvent(): Boolean {
        return eventCardPagerAdapter.tabItems.any { it.type == EventCardTabType.ODDS }
    }

    /**
     * Leaves the screen through the normal back handling.
     */
    override fun showError() {
        handleBackPress()
    }

    /**
     * Opens the tribune user creation dialog with the payload passed as its userName argument.
     */
    override fun showEventStatus(payload: String?) {
        val dialog = CreateTribuneUserDialogFragment().apply {
            arguments = bundleOf("userName" to payload)
        }
        dialog.show(childFragmentManager, "CreateTribuneUserDialog")
    }

    /** The header's game stage ("Oynanıyor" while a match without a native score board plays) in the time box. */
    override fun showGameStage(gameStage: String) {
        // An empty stage leaves the current time text unchanged.
        if (gameStage.isNotEmpty()) textViewRootTime.text = gameStage
    }

    /**
     * Remembers the tab type so it survives in saved state, and logs highlights when that tab is
     * reached.
     */
    private val eventCardPagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) { }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
        override fun onPageSelected(position: Int) {
            selectedTab = eventCardPagerAdapter.tabItems[position].type
            trackHighlightsTab(position)
        }
    }

    private fun trackHighlightsTab(position: Int) {
        // Only the tab whose title is exactly "Önemli Anlar" triggers the event, using the names
        // stored by showHeader.
        if (eventCardPagerAdapter.getPageTitle(position) == "Önemli Anlar") {
            analyticsManager.trackEvent(
                AnalyticEvents.ClickHighlightsTab(
                    eventName.orEmpty(), tournamentName.orEmpty()
                )
            )
        }
    }

    /**
     * Swaps the selected and unselected icons and records the selected page type for restoring.
     */
    private val tabSelectListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // The `!!` throws if TabLayout passes a null tab.
            val position = tab!!.position
            tab.setIcon(headerTabs[position].unselectedResource)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.run {
                setIcon(headerTabs[position].selectedResource)
                // This runs after the selected tab's own icon is set, so when highlights are
                // supported, tab 2 keeps the highlight icon whichever tab is selected.
                if (liveStreamAvailable == true) {
                    tabLayoutEventHeader.getTabAt(2)?.setIcon(R.drawable.ic_event_live_highlight_selected)
                }
                // The guard keeps the pager lookup to positions the strip really has.
                if (tabLayoutEventHeader.getTabAt(position) != null) {
                    selectedHeaderTab = eventCardHeaderPagerAdapter.pageItems[position].type
                }
            }
        }
    }

    /**
     * Returns the utm_source argument that newInstance stored.
     */
    override val eventDate: String? get() {
        return arguments?.getString("utm_source")
    }

    /**
     * Playing and played events use the medium 12 style and others the regular one. The SDK check
     * is needed because setTextAppearance(int) exists only from API 23.
     */
    override fun showHeader(header: EventHeaderResponse) {
        // Set time textView
        val status = header.eventStatusOrDefault
        val styleId = if (listOf(EventStatus.PLAYING, EventStatus.PLAYED).contains(status)) {
            R.style.TextStyle_UbuntuMedium_WhiteFour_12
        } else R.style.TextStyle_UbuntuRegular_WhiteFour_12
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textViewRootTime.setTextAppearance(styleId)
        } else {
            textViewRootTime.setTextAppearance(context, styleId)
        }
        // There are three branches. PLAYED gets a clear background and shows "MS" for basketball
        // or nothing otherwise. PLAYING shows a sport-specific time on a green box. Any other
        // status clears all four score views and shows the match date.
        if (listOf(EventStatus.PLAYING, EventStatus.PLAYED).contains(header.eventStatusOrDefault)) {
            textViewRootTime?.clearAnimation()
            textViewRootTime.visible()
            if (header.eventStatusOrDefault == EventStatus.PLAYED) {
                textViewRootTime.setBackgroundDrawableRes(R.drawable.transparent)
                textViewRootTime.text = if (header.sportTypeOrDefault == SportType.BASKETBALL) "MS" else ""
            } else {
                textViewRootTime.text = when (header.sportTypeOrDefault) {
                    SportType.FOOTBALL -> header.currentGameTime.orEmpty()
                    SportType.BASKETBALL -> {
                        // The stage and period time are joined only when the native basketball
                        // score board flag is on and both values are non-empty; for example, "Q3"
                        // and "05:12" give "Q3 05:12". Otherwise the generic playing text is used.
                        if (resourceRepository.configProvider.config?.isNativeScoreBoardForBasketball.booleanOrFalse() && header.currentGameStage.isNotNullOrEmpty() && header.currentPeriodTime.isNotNullOrEmpty()) {
                            header.currentGameStage + " " + header.currentPeriodTime
                        } else resourceRepository.getString(R.string.match_card_info_playing)
                    }
                    else -> resourceRepository.getString(R.string.match_card_info_playing)
                }
                textViewRootTime.setBackgroundDrawableRes(R.drawable.box_medium_green_radius_4)
            }
        } else {
            textViewRootHomeScore.text = String.emptyString()
            textViewAnotherSportHomeScore.text = String.emptyString()
            textViewRootAwayScore.text = String.emptyString()
            textViewAnotherSportAwayScore.text = String.emptyString()
            textViewRootTime.setBackgroundDrawableRes(R.drawable.transparent)
            textViewRootTime?.clearAnimation()
            textViewRootTime.text = header.matchDateDisplay.orEmpty()
        }

        // Motorsports shows one event name in place of the two competitor names.
        val isMotorsports = header.sportTypeOrDefault == SportType.MOTORSPORTS
        groupCompetitors.visibleOrGone(!isMotorsports)
        textViewRootEventName.visibleOrGone(isMotorsports)
        if (isMotorsports) {
            textViewRootEventName.text = header.eventName.orEmpty()
        } else {
            textViewRootHomeName.text = header.homeTeam?.teamName.orEmpty()
            textViewRootAwayName.text = header.awayTeam?.teamName.orEmpty()
        }

        // The flag makes this log fire on the first header only.
        if (!wisEventCardSent) {
            analyticsManager.trackEvent(AnalyticEvents.WisViewEventCard(requireActivity(), header))
            wisEventCardSent = true
        }

        // Highlight icon view
        liveStreamAvailable = header.streamInfo?.highlightsSupported

        //Highlight icon color
        if (header.streamInfo?.highlightsSupported == true) {
            // The highlight icon is set directly on header tab 2 whenever the stream info reports
            // highlight support.
            tabLayoutEventHeader.getTabAt(2)?.setIcon(R.drawable.ic_event_live_highlight_selected)
        }

        // Kept for the highlights tab analytics in trackHighlightsTab.
        eventName = header.eventName
        tournamentName = header.tournament?.tournamentName
    }

    /**
     * Fills the home side. Each value is the first stat of its type, with "-" when the stat or the
     * whole list is missing; for example, 2 yellow cards and no red card stat show "2/-". The home
     * stats block is hidden for tennis.
     */
    override fun updateLiveStats(stats: List<LiveStat>?, isTennis: Boolean) {
        homeRootCornerStat.text = stats?.firstOrNull { it.type == LiveStatType.CORNER_TAKEN }?.display ?: "-"
        homeRootYellowToRedCardStat.text =
            (stats?.firstOrNull { it.type == LiveStatType.TOTAL_YELLOW_CARD }?.display ?: "-") + "/" +
                    (stats?.firstOrNull { it.type == LiveStatType.TOTAL_RED_CARD }?.display ?: "-")
        homeRootTotalScoreAtt.text =
            (stats?.firstOrNull { it.type == LiveStatType.ONTARGET_SCORING_ATT }?.display ?: "-") + "/" +
                    (stats?.firstOrNull { it.type == LiveStatType.TOTAL_SCORING_ATT }?.display ?: "-")
        homeRootPossessionPercentage.text = stats?.firstOrNull { it.type == LiveStatType.POSSESSION_PERCENTAGE }?.display ?: "-"
        layoutRootHomeStats.visibleOrGone(!isTennis)
    }

    /**
     * Hides the other-sport score views and puts the message into the time box.
     */
    override fun showMessage(message: String) {
        textViewAnotherSportHomeScore.gone()
        textViewAnotherSportAwayScore.gone()
        textViewRootTime.text = message
    }

    /**
     * Fills the away side by the same rules as updateLiveStats.
     */
    override fun showLiveStats(stats: List<LiveStat>?, isTennis: Boolean) {
        awayRootCornerStat.text = stats?.firstOrNull { it.type == LiveStatType.CORNER_TAKEN }?.display ?: "-"
        awayRootYellowToRedCardStat.text =
            (stats?.firstOrNull { it.type == LiveStatType.TOTAL_YELLOW_CARD }?.display ?: "-") + "/" +
                    (stats?.firstOrNull { it.type == LiveStatType.TOTAL_RED_CARD }?.display ?: "-")
        awayRootTotalScoreAtt.text =
            (stats?.firstOrNull { it.type == LiveStatType.ONTARGET_SCORING_ATT }?.display ?: "-") + "/" +
                    (stats?.firstOrNull { it.type == LiveStatType.TOTAL_SCORING_ATT }?.display ?: "-")
        awayRootPossessionPercentage.text = stats?.firstOrNull { it.type == LiveStatType.POSSESSION_PERCENTAGE }?.display ?: "-"
        layoutRootAwayStats.visibleOrGone(!isTennis)
    }

    /**
     * The time text prefers currentTime and falls back to the period title. When both are empty
     * the box turns invisible but keeps its space. Only live updates set the text and start the
     * blink; otherwise the blink is stopped and the old text stays.
     */
    override fun updatePeriodScore(type: SportType, score: PeriodScore?, currentTime: String, isLive: Boolean) {
        val startTimeVisible = if (currentTime.isNotNullOrEmpty()) currentTime else score?.title.orEmpty()
        textViewRootTime.visibleOrInvisible(startTimeVisible.isNotEmpty())
        if (isLive) {
            textViewRootTime.text = startTimeVisible
            AnimationUtil.startBlinkAnimation(textViewRootTime)
        } else textViewRootTime.clearAnimation()
        // Football writes the main score views and basketball writes the other-sport views. Other
        // sport types leave the scores as they are.
        when (type) {
            SportType.FOOTBALL -> {
                textViewAnotherSportHomeScore.gone()
                textViewAnotherSportAwayScore.gone()
                textViewRootHomeScore.text = score?.homeScore?.toString().orEmpty()
                textViewRootHomeScore.visible()
                textViewRootAwayScore.text = score?.awayScore?.toString().orEmpty()
                textViewRootAwayScore.visible()
            }
            SportType.BASKETBALL -> {
                textViewRootHomeScore.gone()
                textViewRootAwayScore.gone()
                textViewAnotherSportHomeScore.text = score?.homeScore?.toString().orEmpty()
                textViewAnotherSportHomeScore.visible()
                textViewAnotherSportAwayScore.text = score?.awayScore?.toString().orEmpty()
                textViewAnotherSportAwayScore.visible()
            }
            else -> { }
        }
    }

    /**
     * Redraws the shared related events list.
     */
    override fun onMoreClicked() {
        leagueEventAdapter.notifyDataSetChanged()
    }

    override fun onRefreshClicked() {
        onRefresh()
    }

    override fun onLeagueEventsClosed() {
        leagueEventAdapter.notifyDataSetChanged()
    }

    override fun hideAnotherSportScores() {
        textViewAnotherSportHomeScore.gone()
        textViewAnotherSportAwayScore.gone()
    }

    /**
     * The divisor falls back to 1 when the scroll range is 0, so a bar that cannot scroll stays at
     * ratio 0. For a range of 400: an offset of -100 gives ratio 0.25 and alpha 0.5, and -200
     * gives alpha 0.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val ratio = Math.abs(verticalOffset.toFloat() / (if (appBarLayout.totalScrollRange == 0) 1 else appBarLayout.totalScrollRange))
        // Header content fades out twice as fast as the bar collapses
        val alpha = 1 - ratio * 2
        pageLayoutHeader?.alpha = alpha
        tabLayoutEventHeader?.alpha = alpha
        cardViewTabLayout?.alpha = alpha
        toolbarScrim?.alpha = 1 - alpha
        competitorsRootLayout?.alpha = 1 - alpha
        constraintLayoutStatsWarning?.alpha = alpha
        toolbarActionButtonsLayout?.alpha = alpha

        // The collapsed competitors row is hidden only when the bar is fully expanded.
        competitorsRootLayout?.visibleOrInvisible(verticalOffset != 0)
    }

    /**
     * Notifies the bet slip, analytics and the game list that the event card is closing. The false
     * sent here pairs with the true sent in setupView.
     */
    override fun onDestroy() {
        spotlight?.finish()
        super.onDestroy()
        betManager.publishVisibility(false)
        analyticsManager.trackEvent(AnalyticEvents.WisOnChangeState(requireActivity()))
        gameListManager.refreshSubject.onNext(true)
        gameListManager.eventCardLifeCycleSubject.onNext(false)
    }

    override fun onDestroyView() {
        spotlight?.finish()
        super.onDestroyView()
    }

    /**
     * Tells the bet manager the card is visible each time it resumes, and onDestroy reverses this.
     */
    override fun onResume() {
        betManager.publishVisibility(true)
        super.onResume()
    }

    /**
     * The header tab is saved as its int code, with 0 when none is chosen. onViewStateRestored
     * maps 0 or any unknown code to MATCH_INFO.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("selectedTab", selectedTab?.type)
        outState.putInt("selectedHeaderTab", selectedHeaderTab?.type ?: 0)
        super.onSaveInstanceState(outState)
    }

    /**
     * Screenshot detection runs only between onStart and onStop, and the listener is set again on
     * each start.
     */
    override fun onStart() {
        super.onStart()
        screenshotDetectionManager.startScreenshotDetection()
        screenshotDetectionManager.setScreenshotDetectionListener(screenshotDetectionListener)
    }

    override fun onStop() {
        super.onStop()
        screenshotDetectionManager.stopScreenshotDetection()
    }

    /**
     * This runs before onViewReady triggers the presenter's loads, so showTabs and showEventLists
     * can read the restored selections.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            selectedTab = EventCardTabType.fromTypeOrDeeplink(it.getString("selectedTab"))
            selectedHeaderTab = PageItemType.values().find { type ->
                type.type == it.getInt("selectedHeaderTab")
            } ?: PageItemType.MATCH_INFO
        }
    }

    /**
     * Moves the content pager to the tab, and eventCardPagerListener then records it as
     * selectedTab.
     */
    override fun onTabChanged(type: EventCardTabType) {
        val tabIndex = eventCardPagerAdapter.findTabIndex(type)
        viewPagerEventCard.setCurrentItem(tabIndex)
    }

    override fun getSelectedTab(): EventCardTabType? {
        // ODDS, the default in newInstance, counts as no explicit choice and gives null.
        return if (initialTabType != EventCardTabType.ODDS) initialTabType else null
    }

    override fun onEventClick(event: LeagueEventItem.Event) {
        onLeagueEventClicked(event)
    }

    override fun onScoreClicked() {
        // Jumps to the first header page and selects its tab.
        viewPagerHeader.currentItem = 0
        tabLayoutEventHeader.getTabAt(0)?.select()
    }

    override fun onMatchInfoToggle(isLive: Boolean) {
        // The stream row of a playing match opens the live stream page of the header
        if (!isLive) return
        // indexOfFirst returns -1 when there is no LiveStream page, and then nothing moves.
        val position = eventCardHeaderPagerAdapter.pageItems.indexOfFirst { it is PageItem.LiveStream }
        if (position != -1) {
            viewPagerHeader.currentItem = position
            tabLayoutEventHeader.getTabAt(position)?.select()
        }
    }

    override fun onLeagueEventClicked(event: LeagueEventItem.Event) {
        // Picking the event already shown does nothing.
        if (eventId == event.event.eventId) return
        try {
            // The event name is split on "-" and the first and last parts are logged as the two
            // sides: "A-B" gives "A" and "B", and a name with no dash gives the whole name for
            // both. Any exception in this logging is swallowed, so the switch below still happens.
            val selectedEventCode = event.event.eventName?.split("-")

            presenter.header?.let {
                val evenState = if (it.eventStatusOrDefault == EventStatus.PLAYING) "Canlı" else "İddaa"
                analyticsManager.trackEvent(
                    AnalyticEvents.RelatedEvent(
                        eventId,
                        it.homeTeam?.teamName.orEmpty(),
                        it.awayTeam?.teamName.orEmpty(),
                        it.tournament?.tournamentName.orEmpty(),
                        it.sportTypeOrDefault.title,
                        evenState,
                        event.event.eventStartDate.orEmpty(),
                        selectedEventCode?.first().orEmpty(),
                        selectedEventCode?.last().orEmpty(),
                        SportType.fromType(event.event.sportType).title,
                        if (event.event.isPrematchBettingPhase) "İddaa" else "Canlı"
                    )
                )
            }
        }
        catch (e: Exception){}
        eventId = event.event.eventId
        // Writing the id back into the arguments lets a recreated fragment open the new event.
        arguments?.putLong(ARG_EVENT_ID, eventId)
        // Both pagers are cleared before the presenter reloads with the new id.
        viewPagerEventCard?.removeAllViews()
        viewPagerHeader?.removeAllViews()
        presenter.onEventSelected(eventId)
        presenter.selectEvent(eventId)
    }

    /**
     * Created with the fragment and shared by every related events popup. It reports clicks back
     * to this fragment.
     */
    private val leagueEventAdapter = LeagueEventAdapter(this@EventCardFragment)

    /**
     * Each click builds a top-level EventCardClickListener for this fragment and the stored code,
     * and passes the view to it.
     */
    inner class EventCardClickListener(private val requestCode: Int) : View.OnClickListener {

        override fun onClick(v: View) {
            com.ixrora.ui.eventcard.EventCardClickListener(this@EventCardFragment, requestCode).onClick(v)
        }
    }

    /**
     * The argument keys are shared by newInstance and the readers above. The click codes tell the
     * shared click handler which control was tapped.
     */
    companion object {
        private const val ARG_SPORT_TYPE = "sportType"
        private const val ARG_EVENT_ID = "eventId"

        private const val ARG_TAB_TYPE = "tabType"

        private const val ARG_POPULAR = "is_popular"

        private const val ARG_PREVIOUS_PAGE = "previousPage"

        private const val CLICK_NAVIGATION = 0
        private const val CLICK_PERCENTAGE = 1
        private const val CLICK_FAVORITE = 2
        private const val CLICK_NOTIFICATION = 3
        private const val CLICK_PIN = 4
        private const val CLICK_COMPETITORS_DROPDOWN = 5
        private const val CLICK_CLOSE_STATS_WARNING = 6
        private const val CLICK_STATS_WARNING = 7

        private const val ARG_ADD_EVENT = "addEvent"

        /**
         * Every parameter goes into the arguments bundle, with the tab type stored as its type
         * string. addEvent must follow the "a:b:c" format that odd parses.
         */
        fun newInstance(
            sportType: Int,
            eventId: Long,
            eventCardTabType: EventCardTabType = EventCardTabType.ODDS,
            isPopular: Boolean = false,
            addEvent: String? = null,
            utmSource: String? = null,
            showLiveStream: Boolean = false,
            previousPage: String
        ): EventCardFragment {
            return EventCardFragment().apply {
                this.arguments = bundleOf(ARG_SPORT_TYPE to sportType, ARG_EVENT_ID to eventId,
                    ARG_TAB_TYPE to eventCardTabType.type, ARG_POPULAR to isPopular, ARG_ADD_EVENT to addEvent,
                    "utm_source" to utmSource, "showLiveStream" to showLiveStream,
                    ARG_PREVIOUS_PAGE to previousPage)
            }
        }
    }

    /**
     * Returns the previousPage argument given to newInstance.
     */
    override val title2: String? get() {
        return arguments?.getString(ARG_PREVIOUS_PAGE)
    }
}
