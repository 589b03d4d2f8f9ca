/*
 * Runs the bulletin screen: a pre-match and live tab row, a pager with one page per sport group
 * header, and the bulletin toolbar. GameListManager holds the state every handler here shares: the
 * current bulletin type, the selected header index per type and per-type memory caches. Launch
 * arguments go through onRestoreInstanceState into that state, then selectBulletinType, which
 * calls the presenter only when the type or the pager's adapter differs. The presenter answers
 * through the View methods, and toolbar actions go either to the current page's presenter or to
 * this screen's presenter.
 */
package com.ixrora.ui.bulletin

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.BulletinItem
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.bulletin.adapter.BulletinPagerAdapter
import com.ixrora.ui.bulletin.filter.fragment.BulletinFilterFragmentBuilder
import com.ixrora.ui.bulletin.interfaces.SportGroupCallback
import com.ixrora.ui.bulletin.model.SportGroupFilterEnableState
import com.ixrora.ui.bulletin.model.SportGroupFilterRule
import com.ixrora.ui.bulletin.model.SportGroupHeader
import com.ixrora.ui.bulletin.model.SportGroupState
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bulletin.*
import kotlinx.android.synthetic.main.view_toolbar_bulletin.view.*

/**
 * The sports bulletin (second bottom tab): pre-match and live tabs, one page of events per sport group,
 * the bulletin toolbar (search, filter, sort and quick filters) above them.
 */
class BulletinFragment : BaseMainFragment<BulletinContract.Presenter>(),
    BulletinContract.View,
    BulletinToolbar.ToolbarActionListener,
    SportGroupCallback {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var resourceRepository: ResourceRepository

    // Shared holder of the current bulletin type, the selected header index per type and the
    // per-type caches; tab, page and argument handlers below all read and write it.
    @Inject
    lateinit var gameListManager: GameListManager

    // Null until showSportGroupHeaders first builds one; it is replaced, never edited, so its
    // bulletinType and sportGroupHeaders always describe what the pager shows.
    private var pagerAdapter: BulletinPagerAdapter? = null

    override val isDrawerEnabled: Boolean = true

    override val themeRes: Int = R.color.black_four

    override fun getLayoutId(): Int = R.layout.fragment_bulletin

    override fun getScreenName(): String = "Bülten"

    override fun setupView(view: View) {
        toolbarBulletin.setToolbarButtonClickListener(this)
        // Each tab's tag carries its BulletinType, read back by the listener. Index 0 is pre-match
        // and 1 is live; the lookups in setupView, onRestoreInstanceState, showBulletinItem and
        // openPrematchBulletin rely on that order.
        tabLayoutBulletinType.addTab(tabLayoutBulletinType.newTab().setText(R.string.bulletin_tab_prematch).setTag(BulletinType.PREMATCH))
        tabLayoutBulletinType.addTab(tabLayoutBulletinType.newTab().setText(R.string.bulletin_tab_live).setTag(BulletinType.LIVE))
        // The stored type's tab is selected before the listener below is added, so this first
        // selection does not reach selectBulletinType.
        tabLayoutBulletinType.getTabAt(if (gameListManager.currentBulletinType == BulletinType.LIVE) 1 else 0)?.select()
        tabLayoutBulletinType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectBulletinType(tab.tag as BulletinType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewPagerSportGroups.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Stores the new page index under the current bulletin type, then calls the
                // presenter's onEmptyStateRetry on every page change.
                gameListManager.setSelectedHeaderIndex(position, gameListManager.currentBulletinType)
                presenter.onEmptyStateRetry()
            }
        })
        viewPagerSportGroups.adapter = pagerAdapter  // a view made anew (back from a match card) shows the kept pages
        // The sport group tab row takes its tabs from the adapter's pages and follows the pager
        // from then on.
        tabLayoutSportGroups.setupWithViewPager(viewPagerSportGroups)
        // The retry button calls the same presenter method as onRefresh.
        buttonBulletinRetry.setOnClickListener { presenter.onBackPressed() }
        arguments?.let {
            // Launch arguments are read as saved state would be: a bulletinType string and an
            // optional sportType int.
            onRestoreInstanceState(it)
            it.remove("bulletinType")  // launch arguments apply once; later views keep the user's choice
        }
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
        // Only "canli-iddaa" gives LIVE; any other present value, for example "futbol", gives
        // PREMATCH, and a missing key returns early without touching tabs or state.
        val bulletinType = when (bundle.getString("bulletinType")) {
            "canli-iddaa" -> BulletinType.LIVE
            null -> return
            else -> BulletinType.PREMATCH
        }
        if (bundle.containsKey("sportType")) {
            // The int form matches what NavType.SportTypeType puts into arguments from a deep
            // link.
            val sportType = SportType.fromType(bundle.getInt("sportType"))
            gameListManager.memoryCaches[bulletinType]?.selectedSport = sportType  // kept for headers that load later
            // Gives -1 when the headers for that type are not loaded or lack the sport, and the
            // stored index is then left as it was.
            val index = gameListManager.getSportGroupHeaders(bulletinType).indexOfFirst { it.sportType == sportType }
            if (index >= 0) gameListManager.setSelectedHeaderIndex(index, bulletinType)
        }
        // The ?. lets this run before the view exists, when only the selectBulletinType call below
        // takes effect; once the tab listener is attached, selecting a different tab also reaches
        // selectBulletinType through it.
        tabLayoutBulletinType?.getTabAt(if (bulletinType == BulletinType.LIVE) 1 else 0)?.select()
        selectBulletinType(bulletinType)
    }

    private fun selectBulletinType(bulletinType: BulletinType) {
        // Returns only when both the manager and the adapter already show this type; for example,
        // LIVE in the manager but an adapter built for PREMATCH, or no adapter yet, still goes on
        // to the presenter.
        if (bulletinType == gameListManager.currentBulletinType && pagerAdapter?.bulletinType == bulletinType) return
        gameListManager.currentBulletinType = bulletinType
        presenter.onDuelloClicked()
    }

    // Pages are looked up by the pager's current position in the adapter's fragments; null when no
    // adapter exists.
    private fun currentSportGroupFragment() =
        pagerAdapter?.fragments?.get(viewPagerSportGroups.currentItem)

    // region BulletinContract.View

    override fun onRefresh() {
        presenter.onBackPressed()
    }

    override fun showNoMatches() {
        textViewBulletinEmptyState.setText(R.string.bulletin_empty_state_text)
    }

    override fun showMessage(message: String) {
        textViewBulletinEmptyState.text = message
    }

    override fun showBulletinItemDetails(
        bulletinItem: BulletinItem,
        filteredOutcomeItemIds: ArrayList<*>,
        filteredDetailCodes: ArrayList<*>
    ) {
        showBulletinItem(bulletinItem, filteredOutcomeItemIds)
    }

    override fun showBulletinItem(bulletinItem: BulletinItem, filters: ArrayList<*>) {
        val tab = tabLayoutBulletinType.getTabAt(if (bulletinItem.bulletinType == BulletinType.LIVE) 1 else 0)
        // Without a bulletin name, the old count is cut off the tab's current label, so "Live
        // (12)" with eventCount 15 becomes "Live (15)" rather than stacking counts.
        val title = bulletinItem.bulletinName ?: tab?.text?.toString()?.substringBefore(" (")
        tab?.text = "$title (${bulletinItem.eventCount})"
    }

    override fun setFilterVisible(visible: Boolean) {
        layoutBulletinEmptyState.setVisibleOrGone(visible)
        buttonBulletinRetry.setVisibleOrGone(visible)
        // Hiding leaves the error text in place; only showing sets it.
        if (visible) textViewBulletinEmptyState.setText(R.string.bulletin_error_text)
    }

    override fun hideRetryView() {
        buttonBulletinRetry.setVisibleOrGone(false)
    }

    override fun showRetryView() {
        buttonBulletinRetry.setVisibleOrGone(true)
    }

    override fun showEmptyState() {
        layoutBulletinEmptyState.setVisibleOrGone(true)
    }

    override fun hideEmptyState() {
        layoutBulletinEmptyState.setVisibleOrGone(false)
    }

    override fun setFilterEnabled(enable: Boolean) {
        toolbarBulletin.buttonPercentage.isSelected = enable
    }

    override fun setBottomBarVisible(visible: Boolean) {
        mainCallback.setBottomBarVisible(visible)
    }

    override fun setRefreshEnabled(enable: Boolean) {
        progressBarBulletin.setVisibleOrGone(enable)
    }

    override fun setToolbarVisible(visible: Boolean) {
        toolbarBulletin.setVisibleOrGone(visible)
    }

    override fun showSportGroupState(sportGroupState: SportGroupState) {
        toolbarBulletin.bindSportGroupState(gameListManager.currentBulletinType, sportGroupState)
    }

    override fun updateSportGroupState(sportGroupState: SportGroupState) {
        showSportGroupState(sportGroupState)
        // Only the page on screen gets the new state here; other pages are not reloaded by this
        // call.
        currentSportGroupFragment()?.let { fragment ->
            if (fragment.view != null) fragment.presenter.loadSportGroup(fragment.getSportType(), sportGroupState)  // a page without its view yet loads when resumed
        }
    }

    override fun hideSportGroupFilter() {
        toolbarBulletin.setSearchVisible(false)
    }

    override fun showSportGroupHeaders(sportGroupHeaders: ArrayList<SportGroupHeader>) {
        val bulletinType = gameListManager.currentBulletinType
        val adapter = pagerAdapter
        layoutBulletinEmptyState.setVisibleOrGone(sportGroupHeaders.isEmpty())
        // Sport types are compared in order, so a list with the same sports but new counts or
        // titles keeps the old adapter and its pages; only the empty state above is refreshed.
        if (adapter != null && adapter.bulletinType == bulletinType &&
            adapter.sportGroupHeaders.map { it.sportType } == sportGroupHeaders.map { it.sportType }
        ) {
            return
        }
        // The adapter gets its own copy of the list, so later changes to the caller's list do not
        // reach it.
        pagerAdapter = BulletinPagerAdapter(bulletinType, childFragmentManager).apply {
            sportGroupCallback = this@BulletinFragment
            this.sportGroupHeaders = ArrayList(sportGroupHeaders)
        }
        viewPagerSportGroups.adapter = pagerAdapter
        val selected = sportGroupHeaders.indexOfFirst { it.sportType == gameListManager.selectedSportType }
        // A new adapter starts on page 0, so only a positive index needs a move; -1, a sport not
        // in the list, leaves the first page.
        if (selected > 0) viewPagerSportGroups.currentItem = selected
    }

    override fun openSportGroupHeader(sportGroupHeader: SportGroupHeader) {
        // Headers are matched by sport type, not by object; an unknown sport type leaves the pager
        // where it is.
        val index = pagerAdapter?.sportGroupHeaders?.indexOfFirst { it.sportType == sportGroupHeader.sportType } ?: -1
        if (index >= 0) viewPagerSportGroups.currentItem = index
    }

    override fun applySportGroupFilter(sportGroupFilterRule: SportGroupFilterRule, sportType: SportType) {
        toolbarBulletin.buttonSearch.setVisibleOrGone(sportGroupFilterRule.isSearchButtonVisible)
        toolbarBulletin.buttonPercentage.setVisibleOrGone(sportGroupFilterRule.isLiveFilterVisible)
        toolbarBulletin.buttonForClock.isEnabled = sportGroupFilterRule.isSortButtonEnabled
        toolbarBulletin.buttonForLeague.isEnabled = sportGroupFilterRule.isSortButtonEnabled
    }

    override fun setSportGroupFilterEnabled(sportGroupFilterEnableState: SportGroupFilterEnableState, enable: Boolean) {
        toolbarBulletin.buttonFilter.isEnabled = sportGroupFilterEnableState.isFilterEnabled
        toolbarBulletin.editTextSearch.isEnabled = sportGroupFilterEnableState.isSearchEnabled
    }

    // endregion

    // region BulletinToolbar.ToolbarActionListener

    override fun onFilterClicked() {
        openEventFilter(false)
    }

    override fun onSortClicked() {
        toolbarBulletin.setSearchVisible(false)
        currentSportGroupFragment()?.let { fragment ->  // the list as the filters give it, without the search
            fragment.presenter.state.sortLabel = null
            if (fragment.isAdded) fragment.reloadEvents()
        }
    }

    override fun onViewStateChanged(itemIndex: Int, sortIndex: Int) {
        presenter.onTabSelected(itemIndex)
    }

    override fun onSearchClicked() {
        presenter.onBulletinLoaded()
    }

    override fun onSearchCancelled() {
        // Cancelling goes through the same path with an empty query, which clears the search on
        // the current page.
        onSearchQueryChanged("")
    }

    override fun onSearchOpened() {
    }

    override fun onSearchSubmitted(query: String) {
        onSearchQueryChanged(query)
    }

    override fun onSearchClosed() {
        presenter.onResumeView()
    }

    override fun onSearchQueryChanged(query: String) {
        currentSportGroupFragment()?.let { fragment ->
            if (fragment.isAdded) fragment.presenter.applySportFilter(fragment.getSportType(), query)
        }
    }

    override fun onLiveStreamClicked() {
        presenter.onMatchClicked()
    }

    override fun onRapidMarketsClicked() {
        presenter.onFilterClicked()
    }

    override fun onFavouritesClicked() {
        presenter.onSwipeRefresh()
    }

    // endregion

    // region SportGroupCallback

    override fun openEventFilter(isLiveStreamFilter: Boolean) {
        // Uses the header of the page on screen; with no adapter or a position past the list, no
        // filter opens.
        val header = pagerAdapter?.sportGroupHeaders?.getOrNull(viewPagerSportGroups.currentItem) ?: return
        BulletinFilterFragmentBuilder(header).build().show(childFragmentManager, "BULLETIN_FILTER")
    }

    override fun openPrematchBulletin() {
        // Selecting tab 0 reaches selectBulletinType through the tab listener, so the same
        // early-return check applies.
        tabLayoutBulletinType.getTabAt(0)?.select()
    }

    override fun openEventSearch() {
        toolbarBulletin.openSearch()
    }

    // endregion

    companion object {
        @JvmStatic
        fun instance(): BulletinFragment = BulletinFragment()
    }
}
