/*
 * Dialog fragment that shows bulletin filter tabs in a swipeable pager and passes option changes
 * to the presenter. The presenter calls showFilters to build the pager adapter, which hands each
 * tab one of two listener objects; those listeners change presenter state and then redraw the
 * visible tab. refreshTabs redraws every created tab plus the submit and clear buttons. Views are
 * found through findCachedView, whose cache lives until onDestroyView.
 */
package com.ixrora.ui.bulletin.filter.fragment

import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import app.bulletin.filter.BulletinFilterClickListener

import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.FilterOption
import com.ixrora.domain.usecase.bulletin.model.response.FilterGroupType
import com.ixrora.domain.usecase.bulletin.model.response.FilterResponse
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.bulletin.filter.adapter.BulletinFilterOptionPagerAdapter
import com.ixrora.ui.bulletin.filter.factory.BaseFilterTabFragment
import com.ixrora.ui.bulletin.filter.interfaces.DefaultFilterStateChangeListener
import com.ixrora.ui.bulletin.filter.interfaces.TimeFilterStateChangeListener
import com.ixrora.ui.bulletin.model.SportGroupHeader
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.button.ToolbarButton
import com.ixrora.widget.tablayout.AutoModeTabLayout
import com.ixrora.widget.viewpager.SwipeViewPager
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

@FragmentWithArgs
class BulletinFilterFragment : BaseMvpDialogFragment<BulletinFilterContract.Presenter>(), BulletinFilterContract.View {

    /**
     * Filled from the fragment arguments by the argument library rather than assigned in code.
     */
    @Arg
    override lateinit var sportGroupHeader: SportGroupHeader

    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Only set in showFilters, so listeners and refreshTabs touching it before then throw an
     * uninitialized-property error.
     */
    lateinit var bulletinFilterPagerAdapter: BulletinFilterOptionPagerAdapter

    /**
     * Maps view ids to found views; entries stay valid only for the current view hierarchy.
     */
    val viewCache = mutableMapOf<Int, View?>()

    /**
     * Used by default tabs; each change ends by redrawing the tab currently shown in the pager.
     */
    val defaultFilterStateListener = object : DefaultFilterStateChangeListener {
        override fun addOption(filterGroupId: String, filterGroupType: String, option: FilterOption) {
            // An already selected option is toggled off, so picking it twice deselects it.
            if (isOptionSelected(option))
                presenter.toggleOption(option)
            else {
                if (filterGroupType in listOf(FilterGroupType.WRITERS.type, FilterGroupType.LIVE_STREAM.type)) {
                    // Selecting the group's "all" option drops every other selection
                    val allOption = "${if (filterGroupType == FilterGroupType.WRITERS.type) FilterGroupType.WRITERS.type else FilterGroupType.LIVE_STREAM.type}_T\u00fcm\u00fc"
                    // The "all" option id is the group type followed by a fixed suffix; for any
                    // other group type this check is skipped.
                    if (option.filterOptionId == allOption)
                        // This clears the whole filterOptions map, so selections in other groups
                        // are dropped too.
                        presenter.filterState.filterOptions.clear()
                }
                presenter.selectOption(filterGroupId, filterGroupType, option)
            }

            // Gets the fragment at the pager's current page and redraws it so the tap shows at
            // once.
            val currentFragment = bulletinFilterPagerAdapter.getItem((findCachedView(R.id.viewPagerBulletinFilter) as SwipeViewPager).currentItem) as BaseFilterTabFragment
            currentFragment.refreshContent()
        }

        override fun isOptionSelected(option: FilterOption): Boolean = presenter.isOptionSelected(option)

        override fun isOptionAllowed(option: FilterOption): Boolean = presenter.isOptionSelected(option)

        // Single-choice behaviour: the group is emptied first, so at most the new option remains
        // selected in it.
        override fun updateOption(filterGroupId: String, filterGroupType: String, option: FilterOption) {
            presenter.clearGroup(filterGroupType)
            presenter.selectOption(filterGroupId, filterGroupType, option)

            val currentFragment = bulletinFilterPagerAdapter.getItem((findCachedView(R.id.viewPagerBulletinFilter) as SwipeViewPager).currentItem) as BaseFilterTabFragment
            currentFragment.refreshContent()
        }

        // Selected options are toggled off; otherwise the group's "all" key is removed before
        // selecting, so "all" and a specific option cannot both stay selected.
        override fun removeOption(filterGroupId: String, filterGroupType: String, option: FilterOption) {
            if (isOptionAllowed(option))
                presenter.toggleOption(option)
            else {
                if (filterGroupType in listOf(FilterGroupType.WRITERS.type, FilterGroupType.LIVE_STREAM.type)) {
                    // Selecting a single option removes the group's "all" option
                    val allOption = "${if (filterGroupType == FilterGroupType.WRITERS.type) FilterGroupType.WRITERS.type else FilterGroupType.LIVE_STREAM.type}_T\u00fcm\u00fc"
                    if (presenter.filterState.filterOptions.containsKey(allOption))
                        presenter.filterState.filterOptions.remove(allOption)
                }

                presenter.selectOption(filterGroupId, filterGroupType, option)
            }

            val currentFragment = bulletinFilterPagerAdapter.getItem((findCachedView(R.id.viewPagerBulletinFilter) as SwipeViewPager).currentItem) as BaseFilterTabFragment
            currentFragment.refreshContent()
        }

    }

    /**
     * Used by time tabs; start and end are read from presenter state on every access, with no copy
     * kept here.
     */
    val timeFilterStateListener = object : TimeFilterStateChangeListener {
        override val startTime: String?
            get() = presenter.filterState.timeFilterOption.startTime

        override val endTime: String?
            get() = presenter.filterState.timeFilterOption.endTime

        override fun setTimeRange(startTime: String, endTime: String) {
            presenter.setTimeRange(startTime, endTime)
        }
    }

    /**
     * Each call builds a new adapter, and the listeners are set before it is attached to the pager
     * so tabs created from it receive them.
     */
    override fun showFilters(filters: ArrayList<FilterResponse>, isLeagueSelection: Boolean) {
        bulletinFilterPagerAdapter = BulletinFilterOptionPagerAdapter(childFragmentManager, filters, isLeagueSelection, resourceRepository.getString("title_bulletin_filter_funnel_league_live_events"))
            .apply {
                defaultFilterListener = defaultFilterStateListener
                timeFilterListener = timeFilterStateListener
            }
        (findCachedView(R.id.viewPagerBulletinFilter) as SwipeViewPager).adapter = bulletinFilterPagerAdapter
        // League selection hides the tab strip and changes the toolbar title.
        ViewUtil.setVisibleOrGone(findCachedView(R.id.tabLayoutBulletinFilter) as AutoModeTabLayout, !isLeagueSelection)
        if (isLeagueSelection) {
            (findCachedView(R.id.textViewToolbarTitle) as AppCompatTextView).setText(R.string.bulletin_filter_select_league)
        }
        updateClearButton()
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_bulletin_filter

    /**
     * Walks only the tab fragments the adapter has created and stored in fragmentsSparse; pages
     * never created are skipped.
     */
    override fun refreshTabs() {
        val list = bulletinFilterPagerAdapter.fragmentsSparse
        for (i in 0 until list.size())
            (list.valueAt(i) as BaseFilterTabFragment).refreshContent()
        updateSubmitButton()
        updateClearButton()
    }

    override fun applyDialogStyle() {
    }

    override fun initViews(dialogView: View) {
        (findCachedView(R.id.viewPagerBulletinFilter) as SwipeViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Passes the selected page's swipe listener to the pager, so swipe handling follows
            // the current tab.
            override fun onPageSelected(position: Int) {
                val vp = findCachedView(R.id.viewPagerBulletinFilter) as SwipeViewPager
                @Suppress("UNCHECKED_CAST")
                vp.swipeListener = (bulletinFilterPagerAdapter.fragmentsSparse.get(position) as BaseFilterTabFragment).swipeListener
            }
        })
        (findCachedView(R.id.tabLayoutBulletinFilter) as AutoModeTabLayout).setupWithViewPager(findCachedView(R.id.viewPagerBulletinFilter) as SwipeViewPager)

        (findCachedView(R.id.buttonSubmit) as AppCompatButton).setOnClickListener(BulletinFilterClickListener(this, 0))
        (findCachedView(R.id.buttonClearFilter) as AppCompatImageView).setOnClickListener(BulletinFilterClickListener(this, 1))
        (findCachedView(R.id.buttonCloseFilter) as ToolbarButton).setOnClickListener(BulletinFilterClickListener(this, 2))
    }

    /**
     * Sets the dialog's enter and exit animation style.
     */
    override fun configureWindow(window: Window) {
        window.attributes.windowAnimations = R.style.DialogSlide
    }

    /**
     * Submit starts enabled only when filters are already active; updateSubmitButton later also
     * considers pending changes.
     */
    override fun onViewReady() {
        (findCachedView(R.id.buttonSubmit) as AppCompatButton).isEnabled = presenter.hasActiveFilters()
    }

    // Looks up a view by id and caches it for later calls
    fun findCachedView(id: Int): View? {
        // Returns the cached view, or looks it up in the current root view; returns null when
        // there is no root view or no match.
        var view: View? = viewCache[id]
        if (view == null && getView() != null) {
            view = getView()?.findViewById(id)
            // Null results are not cached, so a missing view is searched again on the next call.
            if (view != null)
                viewCache[id] = view
        }
        return view
    }

    override fun updateSubmitButton() {
        // Example: with no active filters but one pending change the button is enabled; with
        // neither it is disabled.
        val isEnabled = presenter.hasPendingChanges() || presenter.hasActiveFilters()
        (findCachedView(R.id.buttonSubmit) as AppCompatButton).isEnabled = isEnabled
    }

    override fun updateClearButton() {
        // The clear button shows only while some filter is active.
        ViewUtil.setVisibleOrGone(findCachedView(R.id.buttonClearFilter) as AppCompatImageView, presenter.hasActiveFilters())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 with the custom theme gives the dialog its bulletin filter look.
        setStyle(DEFAULT_STYLE, R.style.Ixrora_Dialog_BulletinFilter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the cached views so a recreated view hierarchy is not served stale views.
        clearCache()
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

}
