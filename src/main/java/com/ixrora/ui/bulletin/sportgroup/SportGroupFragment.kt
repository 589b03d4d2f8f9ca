/*
 * Shows one sport group's event list in the bulletin. It ties a RecyclerView, a master pager of
 * market-group tabs and pull-to-refresh to an MVP presenter. Adapter callbacks arrive through the
 * eventItemClickListener object, which logs analytics and passes work to the presenter or to
 * GameListManager. The presenter sends lists, counts, market groups and empty states back through
 * the View methods. onResume builds the adapter, page listener, touch checker and bet listener
 * whenever the RecyclerView does not hold the current adapter, and onDestroyView unregisters from
 * BetManager. Pull-to-refresh is throttled by a configured duration and is turned off while the
 * master pager is not idle.
 */
package com.ixrora.ui.bulletin.sportgroup

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.MarketGroup
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.BetSelectedChangeListener
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.ui.bulletin.interfaces.EventItemClickListener
import com.ixrora.ui.bulletin.interfaces.SportGroupCallback
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.EventBoxType
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.bulletin.model.RefreshType
import com.ixrora.ui.bulletin.model.SportGroupHeader
import com.ixrora.ui.bulletin.sportgroup.adapter.SportGroupAdapter
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.eventchanges.EventChangesDialogFragmentBuilder
import com.ixrora.ui.eventchanges.model.EventChangeItem
import com.ixrora.util.HtmlUtil
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.TvPopupWindowHelper
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.widget.button.FavoriteButton
import com.ixrora.widget.masterpager.Checker
import com.ixrora.widget.masterpager.MasterPageChangeListener
import com.ixrora.widget.masterpager.MasterPagerAdapter
import com.ixrora.widget.recyclerview.WidgetItemDecoration
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_tab_events.*
import timber.log.Timber

@FragmentWithArgs
class SportGroupFragment : BaseMvpFragment<SportGroupContract.Presenter>(),
  SportGroupContract.View, BetSelectedChangeListener, SwipeRefreshLayout.OnRefreshListener {
  /**
   * Built in onResume and reused by updateMarketGroups, which detaches it before swapping the
   * pager adapter and reattaches it afterwards; its scrollState is also read by the touch checker.
   */
  private var masterPageChangeListener: MasterPageChangeListener? = null
  /**
   * Epoch millis of the last refresh that was let through; starting at 0 means the first pull
   * always passes the throttle in onRefresh.
   */
  private var lastRefreshTime: Long = 0
  /**
   * Created in onResume; its identity against recyclerView.adapter tells onResume whether the view
   * still holds this setup.
   */
  private var adapter: SportGroupAdapter? = null
  private var itemDecoration: WidgetItemDecoration? = null

  var sportGroupCallback: SportGroupCallback? = null

  @Inject
  lateinit var betManager: BetManager

  @Inject
  lateinit var gameListManager: GameListManager

  @Arg
  lateinit var sportGroupHeader: SportGroupHeader

  @Arg
  @JvmField
  var bulletinType: BulletinType = BulletinType.PREMATCH

  @Inject
  lateinit var tvPopupHelper: TvPopupWindowHelper

  @Inject
  lateinit var customDialogFactory: CustomDialogFactory

  /**
   * Receives every adapter interaction; most branches track analytics and then hand the event to
   * the presenter with a source label built from the selected sport's sort label.
   */
  private val eventItemClickListener = object : EventItemClickListener {
    override fun onEventClicked(eventBoxItem: EventBoxItem) {
      eventBoxItem.event?.let {
        analyticsManager.trackEvent(
          if (bulletinType == BulletinType.LIVE) {
            AnalyticEvents.Click(AnalyticsActionCategory.LIVE_BULLETIN, "Yazar Yorumları")
          } else {
            AnalyticEvents.Click(AnalyticsActionCategory.BULLETIN, "Yazar Yorumları")
          }
        )
        // Opens the event card on the WRITER tab; nothing happens when the item has no event.
        presenter.onEventResponse(
          eventBoxItem.sportType, it, EventCardTabType.WRITER, false,
          "Bülten - ${gameListManager.getSportGroupState(gameListManager.selectedSportType).getSortLabel()}"
        )
      }
    }

    override fun onFavoriteToggled(
      eventBoxItem: EventBoxItem,
      view: FavoriteButton,
      favorite: Boolean
    ): Boolean {
      // The last label is chosen from the prematch phase flag: true gives the first string, while
      // false or a missing event falls back to the second.
      analyticsManager.trackEvent(
        AnalyticEvents.MatchCard(
          "Add Favorite Event",
          eventBoxItem.eventId,
          eventBoxItem.event?.homeTeamName.orEmpty(),
          eventBoxItem.event?.awayTeamName.orEmpty(),
          eventBoxItem.event?.leagueName.orEmpty(),
          eventBoxItem.sportType.title,
          eventBoxItem.event?.isPrematchBettingPhase.booleanOrFalse.takeIf {
            it
          }?.let {
            "İddaa"
          } ?: "Canlı",
          screenName = "Event List"
        )
      )
      // The caller receives the presenter's answer, so whether the toggle is accepted is decided
      // there, not here.
      return presenter.canSelectEvent(eventBoxItem, favorite)
    }

    override fun onEventToggled(eventBoxItem: EventBoxItem, expanded: Boolean) {
      // Expansion is remembered per event id in the memory cache of the current bulletin type; if
      // no cache exists for that type, the toggle is not stored.
      gameListManager.memoryCaches[gameListManager.currentBulletinType]?.let {
        it.expandedEvents[eventBoxItem.eventId] = expanded
      }
    }

    override fun onOddClicked(eventBoxItem: EventBoxItem, oddBoxItem: OddBoxItem) {
      // Dispatches on the position of the odd box type within OddBoxType
      when (oddBoxItem.odd.oddBoxType.ordinal) {
        // This ordinal opens the event card on the ODDS tab rather than selecting an odd.
        3 -> eventBoxItem.event?.let {
          presenter.onEventResponse(
            eventBoxItem.sportType,
            it,
            EventCardTabType.ODDS,
            false,
            "Bülten - ${gameListManager.getSportGroupState(gameListManager.selectedSportType).getSortLabel()}"
          )
        }
        // These four ordinals select the odd through the presenter; every other ordinal is
        // ignored.
        9, 8, 7, 0 -> presenter.onOddSelected(eventBoxItem, oddBoxItem)
        else -> {
        }
      }
    }

    override fun onEventIndexClicked(selectedEventBoxItem: EventBoxItem, index: Int) {
      // Forwards the item and the index the adapter reported so the presenter can record the
      // event's new position.
      presenter.updateEventPosition(selectedEventBoxItem, index)
    }

    override fun onEventDetailClicked(eventBoxItem: EventBoxItem) {
      eventBoxItem.event?.let {
        presenter.onEventResponse(
          eventBoxItem.sportType, it, EventCardTabType.ODDS, false,
          "Bülten - ${gameListManager.getSportGroupState(gameListManager.selectedSportType).getSortLabel()}"
        )
      }
    }

    // Same call as a detail click except for the fourth argument, which is true here.
    override fun onEventLongClicked(eventBoxItem: EventBoxItem) {
      eventBoxItem.event?.let {
        presenter.onEventResponse(
          eventBoxItem.sportType, it, EventCardTabType.ODDS, true,
          "Bülten - ${gameListManager.getSportGroupState(gameListManager.selectedSportType).getSortLabel()}"
        )
      }
    }

    override fun onAllEventsToggled(expanded: Boolean) {
      analyticsManager.trackEvent(
        AnalyticEvents.DuelloRealMatches.ClickDuelloRealMatchesDropdown(
          expanded
        )
      )
    }

    override fun onTvEventClicked(eventBoxItem: EventBoxItem, view: ImageView) {
      tvPopupHelper.showTvPopup(eventBoxItem, view)
    }

    override fun onRefreshRequested() {
      // Resets every filter of the current sport group and applies the cleared state
      val sportPresenter = presenter
      // The state object is changed in place and then handed back through saveState, so the
      // cleared filters only take effect once that call runs.
      val sportGroupState = presenter.state
      sportGroupState.isDateFilterActive = false
      sportGroupState.isSortAscending = false
      sportGroupState.isLiveFilterActive = false
      val filterOptionState = sportGroupState.filterOptionState
      // Clears the chosen filter options and both time bounds, leaving no time window set.
      filterOptionState.filterOptions.clear()
      val timeFilterOption = filterOptionState.timeFilterOption
      timeFilterOption.startTime = null
      timeFilterOption.endTime = null
      sportGroupState.isAuthorFilterActive = false
      sportGroupState.isPopularSort = false
      sportPresenter.saveState(sportGroupState)
    }

    override fun onEventsLoaded(sportId: Long, sortedEvents: ArrayList<EventBoxItem>) {
      presenter.onEventsLoaded(sportId, sortedEvents)
    }
  }

  override fun getBulletinType(): BulletinType = bulletinType

  override fun getLayoutId(): Int = R.layout.fragment_tab_events

  /**
   * Unregistering first stops BetManager from calling back into a fragment whose views are gone;
   * onResume registers again when it rebuilds the view.
   */
  override fun onDestroyView() {
    betManager.removeSelectedChangeListener(this)
    analyticsManager.trackEvent(AnalyticEvents.WisOnChangeState(requireActivity()))
    super.onDestroyView()
  }

  override fun onBetRemoved(eventId: Long) {
    presenter.onEventRemoved(eventId)
  }

  /**
   * Example with the default 15 s: if the last refresh was 10 s ago, 10000 > 15000 is false, so no
   * reload happens and the spinner is only dismissed.
   */
  override fun onRefresh() {
    // Refreshes at most once per configured duration (seconds, 15 by default)
    if (System.currentTimeMillis() - lastRefreshTime >
      (resourceRepo.configStore.config?.getPullToRefreshDuration() ?: 15L) * 1000
    ) {
      lastRefreshTime = System.currentTimeMillis()
      presenter.refreshEvents(RefreshType.REFRESH)
    } else {
      // Posting the stop 500 ms later lets the spinner show briefly instead of vanishing the
      // moment the gesture ends.
      Handler(Looper.getMainLooper()).postDelayed({ stopRefreshing() }, 500L)
    }
  }

  override fun stopRefreshing() {
    swipeRefreshLayout?.isRefreshing = false
  }

  override fun trackScreenView() {
    analyticsManager.trackEvent(AnalyticEvents.WisPageVisit(requireActivity(), "Bulletin"))
  }

  override fun onOddSelected(sportPosition: Int, eventPosition: Int, oddId: Long, selected: Boolean) {
    presenter.updateOddState(sportPosition, eventPosition, oddId, selected)
  }

  override fun setupView(rootView: View) {
    // Both flags follow the config switch, so with no config loaded pull-to-refresh stays off.
    swipeRefreshLayout?.isEnabled = isPullToRefreshEnabled()
    swipeRefreshLayout?.pullToRefreshEnable = isPullToRefreshEnabled()
  }

  override fun onResume() {
    adapter?.takeIf { recyclerView.adapter === it }?.let {  // a view made anew is set up again below
      // On a return to an intact view, a pending sort label is consumed: it is cleared and the
      // presenter reapplies the sport filter with an empty string.
      val sportGroupState = gameListManager.getSportGroupState(getSportType())
      if (sportGroupState.sortLabel.isNotEmpty()) {
        sportGroupState.sortLabel = null
        presenter.applySportFilter(getSportType(), "")
      }
      super.onResume()
      return
    }
    // From here the full setup runs, both on first show and after the view was recreated.
    showProgress()
    masterPageChangeListener = object : MasterPageChangeListener() {
      override val masterPage: Int get() = masterPager.currentItem

      override fun onPageScrollStateChanged(state: Int) {
        swipeRefreshLayout?.listener
        // Swipe refresh is allowed only while the pager is idle, so horizontal paging cannot start
        // a refresh.
        swipeRefreshLayout.isEnabled = isPullToRefreshEnabled() && state == ViewPager.SCROLL_STATE_IDLE
        scrollState = state
      }

      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        Timber.i("Master pager selected item position=$position")
      }
    }
    // A new adapter is made each time this setup runs, which is what makes the identity check
    // above fail after a view rebuild.
    adapter = SportGroupAdapter(eventItemClickListener, masterPageChangeListener)
    // Paired with the removal in onDestroyView so that only one registration exists per view.
    betManager.addSelectedChangeListener(this)
    swipeRefreshLayout.apply {
      setOnRefreshListener(this@SportGroupFragment)
      setColorSchemeColors(
        ContextCompat.getColor(this@SportGroupFragment.swipeRefreshLayout.context, R.color.jungle_green)
      )
    }
    // The divider dimension becomes each item's bottom offset; title, oncoming-title and
    // clear-filter rows get none. If the fragment has no activity, no decoration is built.
    itemDecoration = this.activity?.resources?.getDimension(R.dimen.bulletin_event_group_divider_size)?.toInt()?.let {
      WidgetItemDecoration(
        bottomOffset = it,
        excludedViewTypes = mutableListOf(
          EventBoxType.TITLE.type,
          EventBoxType.ONCOMING_EVENT_TITLE.type,
          EventBoxType.CLEAR_FILTER_ITEM.type
        )
      )
    }
    recyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
      adapter = this@SportGroupFragment.adapter
      // Long-term sports are shown without the divider decoration.
      if (!SportType.isLongTerm(getSportType())) {
        itemDecoration?.let { addItemDecoration(it) }
      }
    }
    // Lets the master pager take the touch while it is being dragged or settling
    swipeRefreshLayout.listener = object : Checker<MotionEvent> {
      override fun check(value: MotionEvent?): Boolean {
        // Only touches at or below the pager's top edge are forwarded to it; anything above, or a
        // null event read as y 0 with the pager lower down, returns false.
        if (masterPager != null && value?.y ?: 0F >= masterPager.y) {
          return try {
            masterPager.onTouchEvent(value)
            masterPageChangeListener?.scrollState?.let {
              // The result is true when the pager is dragging or settling, and false when idle or
              // when no listener exists yet.
              it == ViewPager.SCROLL_STATE_DRAGGING || it != ViewPager.SCROLL_STATE_IDLE && it == ViewPager.SCROLL_STATE_SETTLING
            } ?: false
          } catch (e: Exception) {
            false
          }
        }
        return false
      }
    }
    // Posts a resume task for this fragment 400 ms later on the main looper.
    Handler(Looper.getMainLooper()).postDelayed(SportGroupRunnable(this, SportGroupRunnable.TYPE_RESUME), 400L)
    super.onResume()
  }

  override fun getSportType(): SportType = sportGroupHeader.sportType

  override fun reloadEvents() {
    presenter.refreshEvents(RefreshType.NONE)
  }

  override fun updateSportHeader(sportType: SportType, changeVisibility: Boolean) {
    // The live bulletin offers a button back to prematch; other bulletins offer a refresh that
    // still goes through the onRefresh throttle.
    val liveBulletin = bulletinType == BulletinType.LIVE
    if (changeVisibility) {
      showEmptyStateWithButton(
        if (liveBulletin) getString(R.string.live_bulletin_empty_state_text) else getString(R.string.bulletin_empty_state_text),
        if (liveBulletin) getString(R.string.bulletin_back_button_text) else getString(R.string.bulletin_refresh_button_text),
        onClickListener = View.OnClickListener {
          if (liveBulletin) {
            sportGroupCallback?.openPrematchBulletin()
          } else {
            onRefresh()
          }
        }
      )
    }
    // The flag toggles between the two views: true shows the empty state and hides the list, false
    // does the reverse.
    layoutEmptyState.setVisibleOrGone(changeVisibility)
    recyclerView.setVisibleOrGone(!changeVisibility)
  }

  override fun showMessage(message: String?) {
    showEmptyStateWithButton(
      if (message != null) {
        // A non-null message is placed into the search-empty text; null uses the default wording.
        getString(R.string.bulletin_search_empty_state_text, message)
      } else {
        getString(R.string.bulletin_search_empty_state_text_default)
      },
      getString(R.string.bulletin_back_button_text),
      View.OnClickListener { activity?.onBackPressed() }
    )
    layoutEmptyState.setVisibleOrGone(true)
    recyclerView.setVisibleOrGone(false)
  }

  override fun showEmptyState() {
    // The button opens the event filter with false, while hideEmptyState opens it with true.
    showEmptyStateWithButton(
      resourceRepo.getString("bulletin_filter_empty_state_text"),
      getString(R.string.bulletin_filter_button_text),
      View.OnClickListener {
        sportGroupCallback?.openEventFilter(false)
      }
    )
    layoutEmptyState.setVisibleOrGone(true)
    recyclerView.setVisibleOrGone(false)
  }

  override fun hideEmptyState() {
    // Despite the name, this shows the empty layout with the live-stream variant text and hides
    // the list.
    showEmptyStateWithButton(
      getString(R.string.bulletin_filter_live_stream_empty_state_text_default),
      getString(R.string.bulletin_filter_button_text),
      View.OnClickListener {
        sportGroupCallback?.openEventFilter(true)
      }
    )
    layoutEmptyState.setVisibleOrGone(true)
    recyclerView.setVisibleOrGone(false)
  }

  override fun updateMarketGroups(groupTabs: ArrayList<MarketGroup>) {
    groupTabs.size
    // With no groups the tab strip is hidden and the current pager setup is left as it is.
    if (groupTabs.isEmpty()) {
      tabLayoutMarketGroups.setVisibleOrGone(groupTabs.size > 1)
      return
    }
    // The page index is read before the adapter swap so it can be restored afterwards.
    val currentItem = masterPager.currentItem
    masterPageChangeListener?.let {
      masterPager.removeOnPageChangeListener(it)
    }
    masterPager.removeAllViews()
    tabLayoutMarketGroups.setVisibleOrGone(groupTabs.size > 1)
    val mainPagerAdapter = MasterPagerAdapter(masterPager.context).apply {
      items = groupTabs
      notifyDataSetChanged()
    }
    // A limit equal to the group count keeps every market page alive offscreen.
    masterPager.offscreenPageLimit = groupTabs.size
    masterPager.adapter = mainPagerAdapter
    masterPageChangeListener?.let {
      masterPager.addOnPageChangeListener(it)
    }
    tabLayoutMarketGroups.setupWithViewPager(masterPager)
    // Example: with index 2 saved and two new groups, 2 > 2 is false, so the pager keeps the
    // position the new adapter gives it.
    if (groupTabs.size > currentItem) {
      masterPager.currentItem = currentItem
    }
  }

  override fun clearFilters() {
    // Same empty text and filter button label as showEmptyState, but the button opens event
    // search.
    showEmptyStateWithButton(
      resourceRepo.getString("bulletin_filter_empty_state_text"),
      getString(R.string.bulletin_filter_button_text),
      View.OnClickListener {
        sportGroupCallback?.openEventSearch()
      }
    )
    layoutEmptyState.setVisibleOrGone(true)
    recyclerView.setVisibleOrGone(false)
  }

  override fun setProgressVisible(show: Boolean) {
    swipeRefreshLayout.isRefreshing = show
  }

  override fun showProgress() {
    progressView?.visibility = View.VISIBLE
  }

  override fun hideProgress() {
    progressView?.visibility = View.GONE
  }

  override fun hideKeyboard() {
    view?.let { KeyboardUtil.hideKeyboard(it) }
  }

  /**
   * A null buttonText makes the button invisible while keeping its space in the layout; otherwise
   * it gets the text, the listener and becomes visible.
   */
  private fun showEmptyStateWithButton(
    message: String,
    buttonText: String?,
    onClickListener: View.OnClickListener
  ) {
    // The message is parsed as HTML, so markup in the string resources is rendered.
    textViewEmptyState.text = HtmlUtil.fromHtml(message)
    buttonText?.let {
      buttonBackEmptyState.text = buttonText
      buttonBackEmptyState.setOnClickListener(onClickListener)
      buttonBackEmptyState.setVisibleOrInvisible(true)
    } ?: buttonBackEmptyState.setVisibleOrInvisible(false)
  }

  /**
   * The list is always refreshed in full; a second full refresh follows only when the adapter's
   * expansion flag differs from the live filter state of this sport.
   */
  override fun updateEventList(events: ArrayList<EventBoxItem>) {
    adapter?.items = events
    adapter?.notifyDataSetChanged()
    adapter?.let { adapter ->
      val canExpand = gameListManager.isLiveFilterActive(getSportType())
      if (adapter.isExpanded != canExpand) {
        adapter.isExpanded = canExpand
        adapter.notifyDataSetChanged()
      }
    }
  }

  override fun updateEventCount(eventCount: Int?) {
    // Example: with 10 items, count 5 redraws only position 5, while 12, null or a missing adapter
    // (compared against -1) fall through to a full refresh, which does nothing when there is no
    // adapter.
    eventCount?.takeIf { it < (adapter?.itemCount ?: -1) }?.let {
      adapter?.notifyItemChanged(it)
    } ?: adapter?.notifyDataSetChanged()
  }

  override fun showEventChanges(eventChanges: ArrayList<EventChangeItem>) {
    // The dialog is handed to the factory under a fixed tag rather than shown directly here.
    customDialogFactory.addDialogWithTag(
      EventChangesDialogFragmentBuilder(eventChanges).build(),
      "EVENT_CHANGES_DIALOG"
    )
  }

  /**
   * A missing config or flag counts as disabled.
   */
  fun isPullToRefreshEnabled(): Boolean = resourceRepo.configStore.config?.pullToRefreshActive ?: false

  companion object {
    @JvmField
    val defaultCode = 0
  }
}
