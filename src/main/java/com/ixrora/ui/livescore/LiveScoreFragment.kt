/*
 * Runs the live score screen: a toolbar with calendar, filter, live-only switch and search sits
 * above a ViewPager whose pages are linked to a TabLayout. Toolbar, tab and dialog actions go to
 * the presenter, tagged with the selected tab's type, and the presenter pushes state back through
 * the View methods. setupView wires the adapter, tabs and keyboard subscription with the toolbar
 * disabled, and onViewReady asks for scores. setTabItems later fills the adapter, builds the
 * badges, applies the sportType argument and starts page tracking. The calendar field carries the
 * current date between setCalendarDate, the date picker and date selection.
 */
package com.ixrora.ui.livescore

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.refresh.BaseRefreshPresenter
import com.ixrora.ui.calendar.CalendarFragment
import com.ixrora.ui.livescore.filter.LiveScoreFilterFragment
import com.ixrora.ui.livescore.filter.LiveScoreFilterFragmentBuilder
import com.ixrora.ui.livescore.model.TabItem
import com.ixrora.ui.livescore.model.TabItemType
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.keyboard.SoftKeyboardEvent
import com.ixrora.util.keyboard.SoftKeyboardState
import com.ixrora.widget.BadgeTabLayout
import com.ixrora.widget.CalendarButton
import com.ixrora.widget.EllipticSwitchButton
import com.ixrora.widget.button.ToolbarButton
import com.google.android.material.tabs.TabLayout
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import kotlinx.android.synthetic.main.fragment_live_score.*
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@FragmentWithArgs
class LiveScoreFragment : BaseMainFragment<LiveScoreContract.Presenter>(), LiveScoreContract.View,
    LiveScoreToolbar.ToolbarActionListener, CalendarFragment.OnCalendarDateSelectListener {

    companion object {
        /**
         * Tab shown when the sportType argument names no handled sport; setTabItems also compares
         * against it to decide whether an explicit tab selection is needed.
         */
        const val defaultTabIndex = 0
    }

    @Inject
    lateinit var softKeyboardEvent: SoftKeyboardEvent

    /**
     * Holds the last date shown or picked, and is passed to CalendarFragment as its preselected
     * date.
     */
    private val calendar = Calendar.getInstance()

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        // Hides the keyboard opened from the search box, then reports the newly selected tab's
        // type; a position with no matching item makes getTabItem return null, so nothing is sent.
        override fun onTabSelected(tab: TabLayout.Tab) {
            KeyboardUtil.hideKeyboard(toolbar)
            getTabItem(tab.position)?.itemType?.let { presenter.selectTab(it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /** ViewPager Adapters **/
    lateinit var liveScorePagerAdapter: LiveScorePagerAdapter

    /**
     * Switches all four toolbar controls together; setupView starts with them disabled, so they
     * stay off until this is called with true.
     */
    override fun setToolbarEnabled(enabled: Boolean) {
        with(toolbar) {
            findViewById<CalendarButton>(R.id.buttonCalendar).isEnabled = enabled
            findViewById<ToolbarButton>(R.id.buttonFilter).isEnabled = enabled
            findViewById<EllipticSwitchButton>(R.id.buttonLiveMatches).isEnabled = enabled
            findViewById<AppCompatEditText>(R.id.editTextSearch).isEnabled = enabled
        }
    }

    /**
     * The badge count and the selected look are set separately, so a filter can show a count
     * without being marked selected, or the reverse.
     */
    override fun setFilterState(badgeCount: Int, selected: Boolean) {
        toolbar.setFilterButtonBadgeCount(badgeCount)
        toolbar.setFilterButtonSelected(selected)
    }

    override fun setSearchQuery(searchQuery: String, showClearButton: Boolean) {
        toolbar.apply {
            with(findViewById<AppCompatEditText>(R.id.editTextSearch)) {
                // Compares with the trimmed current text so that surrounding spaces don't cause a
                // rewrite. For example, a box holding "goal " with query "goal" is left alone,
                // which keeps the cursor where the user typed.
                if (text.toString().trim() != searchQuery)
                    setText(searchQuery, TextView.BufferType.EDITABLE)
            }
            ViewUtil.setVisibleOrGone(findViewById<AppCompatImageButton>(R.id.imageViewSearchClear), showClearButton)
        }
    }

    override fun setLiveMatchesSelected(selected: Boolean) {
        toolbar.setLiveMatchesButtonSelected(selected)
    }

    /**
     * typedCalendar only marks the button as selected; the date is also stored so the next
     * calendar dialog opens on it.
     */
    override fun setCalendarDate(date: Date, typedCalendar: Boolean) {
        toolbar.setCalendarButtonDate(date)
        toolbar.setCalendarButtonSelected(typedCalendar)
        calendar.time = date
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_score

    override fun setupView(rootView: View) {
        setToolbarEnabled(false)
        toolbar.setToolbarButtonClickListener(this)

        // The adapter starts without items, so getTabItem returns null and tab actions do nothing
        // until setTabItems supplies them.
        liveScorePagerAdapter = LiveScorePagerAdapter(childFragmentManager)
        viewPagerLiveScore.adapter = liveScorePagerAdapter
        tabLayoutLiveScore.setupWithViewPager(viewPagerLiveScore)

        // Added after setupWithViewPager, so this listener runs alongside the one that keeps the
        // pager and tabs in step.
        tabLayoutLiveScore.addOnTabSelectedListener(tabSelectedListener)

        // Every state other than SHOW clears the search box focus. The subscription goes through
        // addDisposable so it is disposed together with the fragment's other disposables.
        val disposable = softKeyboardEvent.observeKeyboardState().subscribe { softKeyboardState ->
            when (softKeyboardState) {
                SoftKeyboardState.SHOW -> {
                }
                else ->
                    toolbar.findViewById<AppCompatEditText>(R.id.editTextSearch).clearFocus()
            }
        }
        addDisposable(disposable)

        // track page
        analyticsManager.trackEvent(AnalyticEvents.WisPageVisit(requireActivity(), "live_score"))
    }

    override fun onViewReady() {
        presenter.loadScores()
    }

    override fun updateToolbarVisibility(showCalendarButton: Boolean, showFilterButton: Boolean) {
        with(toolbar) {
            // The live-matches switch is shown whatever the arguments are. The filter toggle hides
            // the button's parent, so the container around the button goes as well.
            ViewUtil.setVisibleOrGone(findViewById<EllipticSwitchButton>(R.id.buttonLiveMatches), true)
            ViewUtil.setVisibleOrGone(findViewById<CalendarButton>(R.id.buttonCalendar), showCalendarButton)
            ViewUtil.setVisibleOrGone(findViewById<ToolbarButton>(R.id.buttonFilter).parent as View, showFilterButton)
        }
    }

    override fun showProgress3() {
        progressViewHeaders.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressViewHeaders.visibility = View.GONE
    }

    override fun showEmptyStateMessage() {
        textViewEmptyStateMessage.apply {
            visibility = View.VISIBLE
        }
    }

    override fun hideEmptyStateMessage() {
        textViewEmptyStateMessage.apply {
            visibility = View.GONE
        }
    }

    override fun onLiveMatchesToggled(liveOnly: Boolean) {
        // Sends the change only when the selected position maps to a tab item.
        getTabItem(tabLayoutLiveScore.selectedTabPosition)?.let {
            presenter.setLiveMatchesOnly(it.itemType, liveOnly)
        }
    }

    override fun onCalendarClick() {
        CalendarFragment().apply {
            selectedDate = calendar
            dateSelectListener = this@LiveScoreFragment
            // maxDate is today, so only past days down to minDate can be chosen; the chosen date
            // comes back through onCalendarDateSelected.
            maxDate = Calendar.getInstance()
            // earliest selectable day is four days back
            minDate = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, -4)
            }
        }.show(childFragmentManager, CalendarFragment.TAG)
    }

    override fun onFilterClick() {
        getTabItem(tabLayoutLiveScore.selectedTabPosition)?.itemType?.let { tabItemType ->
            val fragment = LiveScoreFilterFragment().apply { arguments = LiveScoreFilterFragmentBuilder(tabItemType).args }
            fragment.show(childFragmentManager, LiveScoreFilterFragment.TAG)
        }
    }

    override fun onSearchQueryChanged(query: String, hideKeyboard: Boolean) {
        // The keyboard is hidden only when the caller asks for it, but the search is still
        // forwarded either way.
        if (hideKeyboard)
            KeyboardUtil.hideKeyboard(toolbar)
        getTabItem(tabLayoutLiveScore.selectedTabPosition)?.let { tabItem ->
            presenter.searchInTab(tabItem.itemType, query)
        }
    }

    override fun onSearchCancelClick() {
        KeyboardUtil.hideKeyboard(toolbar)
    }

    override fun handleBackPress() {
        // Closes the keyboard before the base class handles navigation; a fragment with no view
        // skips this step.
        view?.let { KeyboardUtil.hideKeyboard(it) }
        super.handleBackPress()
    }

    override fun getScreenName(): String = "Canlı Sonuçlar"

    override val themeRes: Int = R.color.black_four

    override val isDrawerEnabled: Boolean = true

    override fun onCalendarDateSelected(date: Date) {
        // Both the presenter call and the stored date are skipped when no tab item exists, so the
        // next calendar dialog keeps the old date in that case.
        getTabItem(tabLayoutLiveScore.selectedTabPosition)?.let { tabItem ->
            presenter.changeDate(tabItem.itemType, date)
            calendar.time = date
        }
    }

    override fun setTabItems(tabItems: List<TabItem>) {
        // set adapter data
        viewPagerLiveScore.offscreenPageLimit = tabItems.size
        liveScorePagerAdapter.tabItems = tabItems
        liveScorePagerAdapter.notifyDataSetChanged()
        // track tab view init
        trackTabView(viewPagerLiveScore.currentItem)
        // initialize tab views
        for (index in 0 until tabLayoutLiveScore.tabCount) {
            // Indexes tabItems by the tab count, so it relies on the adapter having produced one
            // tab per item.
            val tabItem = tabItems[index]
            // Only a positive count is shown: a count of 12 gives "12", and a count of 0 leaves
            // the badge text empty.
            val badge = if (tabItem.count > 0) tabItem.count.toString() else ""
            BadgeTabLayout.Builder()
                .context(tabLayoutLiveScore.context)
                .title(tabItem.title)
                .badge(badge)
                .badgeEnabled(true)
                .badgeBackground(R.drawable.box_badge_golden_rod)
                .badgeTextAppearance(R.style.TextStyle_UbuntuMedium_BlackTwo_12)
                .tab(tabLayoutLiveScore.getTabAt(index))
                .build()
        }
        // apply deep link
        val sportType = arguments?.getString("sportType", "")!!
        // Only the text before the first hyphen is looked up, so "x-y" is matched as "x"; a value
        // with no hyphen is passed whole. FOOTBALL maps to the SOCCER tab, BASKETBALL to
        // BASKETBALL, and anything else to the default tab.
        val lastTabIndex = when (SportType.fromDeeplink(sportType.split("-")[0])) {
            SportType.FOOTBALL -> {
                liveScorePagerAdapter.indexOfTab(TabItemType.SOCCER)
            }
            SportType.BASKETBALL -> {
                liveScorePagerAdapter.indexOfTab(TabItemType.BASKETBALL)
            }
            else -> {
                defaultTabIndex
            }
        }
        viewPagerLiveScore.currentItem = lastTabIndex
        if (lastTabIndex != defaultTabIndex) {
            tabLayoutLiveScore.getTabAt(lastTabIndex).apply {
                // The tab is selected only if it is not already selected, so onTabSelected and
                // presenter.selectTab run only when the selection really changes.
                if (this?.isSelected == false) select()
            }
        }
        // select the current tab view
        tabLayoutLiveScore.getTabAt(viewPagerLiveScore.currentItem).apply {
            this?.select()
        }
        // select the current tab view again after a short delay
        viewPagerLiveScore?.postDelayed({
            // Reads currentItem again when it runs 300 ms later, so it selects whatever page is
            // current at that point.
            tabLayoutLiveScore.getTabAt(viewPagerLiveScore.currentItem)?.select()
        }, 300)
        // track page changes
        viewPagerLiveScore.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageSelected(position: Int) {
                // Each page change sends a list-view event for that tab.
                trackTabView(position)
            }
        })
    }

    /**
     * Returns null for an empty list or an index at or past the end. For example, index 3 with
     * three items gives null, and callers then do nothing.
     */
    private fun getTabItem(index: Int): TabItem? {
        return liveScorePagerAdapter.tabItems.takeIf {
            it.isNotEmpty()
        }?.takeIf {
            index < it.size
        }?.get(
            index
        )
    }

    override fun onBackClick() {
        handleBackPress()
    }

    override fun onRefreshRequested() {
        handleBackPress()
    }

    override fun onRefresh() {
        // first select page
        val selectedTabItem = getTabItem(viewPagerLiveScore.currentItem)
            // Reasserts the current page's tab with the presenter before refreshing, so the
            // refresh applies to the visible tab.
            selectedTabItem?.itemType?.run { presenter.selectTab(this) }
        // then refresh
        (presenter as BaseRefreshPresenter<*>).refreshDelayed()
    }

    private fun trackTabView(position: Int) {
        // Before tabs exist, getTabItem gives null and the string template writes "null" at the
        // end of the event name.
        analyticsManager.trackEvent(AnalyticEvents.ViewList("Canlı Sonuçlar/${getTabItem(position)?.title}"))
    }
}
