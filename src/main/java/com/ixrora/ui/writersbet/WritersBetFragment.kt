/*
 * Hosts the writers screen: a ViewPager2 of writer-list pages linked to a TabLayout, and a filter
 * button that opens a writer selection dialog. The presenter drives tabs, progress and button
 * visibility through the contract methods. A tab choice goes to presenter.selectTab, and a dialog
 * result goes to presenter.selectWriterIds and straight to the visible page's presenter for a
 * refetch. Both paths send an analytics event with presenter.selectedIds. setupView must run
 * before showTabs and before any click, because it creates the adapter and badge that those paths
 * use.
 */
package com.ixrora.ui.writersbet

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.writersbet.model.WriterTabItem
import com.ixrora.ui.writersbet.writersfilter.WriterItemClickListener
import com.ixrora.ui.writersbet.writersfilter.WritersSelectionDialog
import com.ixrora.util.extensions.DelayedClickListener
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.noNull
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.badge.SmallBadgeView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.fragment_writers_bet.*
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class WritersBetFragment : BaseMainFragment<WritersBetContract.Presenter>(), WritersBetContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Created on first access, which happens inside the filter click handler, and then reused by
     * each dialog opened later.
     */
    private val filterDialogSelectedListener = lazy {
        object : WriterItemClickListener {
            override fun onItemsSelected(list: ArrayList<Int>) {
                // 9999 is the id of the default filter entry
                if (list.contains(9999)) {
                    // Picking the default entry clears the button highlight and hides the badge;
                    // otherwise the badge shows the number of picked ids, e.g. three ids give a
                    // count of 3.
                    buttonFilterWriters.isSelected = false
                    updateFilterBadge(0)
                } else {
                    buttonFilterWriters.isSelected = true
                    updateFilterBadge(list.size)
                }
                presenter.selectWriterIds(list.toList())
                // Only the page now on screen is refetched, and only if the adapter currently has
                // it registered for that position.
                writersHomePagerAdapter.tabFragmentsSparse[viewPagerWriters.currentItem]?.let { fragment ->
                    fragment.presenter.fetchWritersContent(list.toSet(), fragment.tabItemArgument.tabType.noNull())
                }
                analyticsManager.trackEvent(
                    AnalyticEvents.WritersBet.ClickWriterFilter(presenter.selectedIds)
                )
            }

        }
    }
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            // getOrNull returns null for a position past the end of the tab list; selectTab is
            // then skipped, but the analytics event is still sent.
            val item = writersHomePagerAdapter.tabItems.getOrNull(tab.position)
            item?.tabType?.let { tabType ->
                presenter.selectTab(tabType)
            }
            analyticsManager.trackEvent(
                AnalyticEvents.WritersBet.ViewWriterPage(item?.title.noNull(), presenter.selectedIds)
            )
        }

    }
    private lateinit var writersHomePagerAdapter: WritersBetPagerAdapter
    private lateinit var badgeViewFilter: SmallBadgeView

    override fun getLayoutId(): Int = R.layout.fragment_writers_bet

    override fun getScreenName(): String = "Yazarlar"

    override val themeRes: Int
        get() = R.color.theme_main_green

    override val isDrawerEnabled: Boolean
        get() = true

    override fun setFilterButtonVisible(visible: Boolean) {
        buttonFilterWriters.setVisibleOrGone(visible)
    }

    override fun setupView(rootView: android.view.View) {
        setFilterButtonVisible(false)
        textViewWriterHeader.text = resourceRepository.getString("authors_title")
        // Using childFragmentManager and this fragment's lifecycle makes the tab pages belong to
        // this fragment.
        writersHomePagerAdapter = WritersBetPagerAdapter(childFragmentManager, lifecycle)
        viewPagerWriters.adapter = writersHomePagerAdapter
        // Registered before any tabs exist; it does work only after showTabs attaches tabs.
        tabLayoutWriters.addOnTabSelectedListener(tabSelectedListener)
        badgeViewFilter =
            SmallBadgeView(requireContext()).apply { setBackgroundResource(R.drawable.box_badge_view_writers) }
        buttonFilterWriters.setOnClickListener(
            DelayedClickListener(600L, {
                // A fresh dialog is built on each click and filled with copies of the presenter's
                // entries, so toggles inside the dialog leave the presenter's list unchanged until
                // the listener reports a result.
                WritersSelectionDialog(filterDialogSelectedListener.value).apply {
                    val filterItems = this@WritersBetFragment.presenter.filterItems
                    val itemsCopy =
                        filterItems.map { it.copy() }
                    adapter.replaceItems(itemsCopy)
                    // The dialog opens only when there are entries to choose from and it is not
                    // already added.
                    if (!isAdded && filterItems.hasItems()) {
                        show(
                            this@WritersBetFragment.childFragmentManager,
                            "WritersFilterDialog"
                        )
                    }
                }
            })
        )
        toolbar.setNavigationOnClickListener { handleBackPress() }

    }

    /**
     * A count of zero or less hides the badge; a positive count sets the number and shows it, e.g.
     * 2 selected writers show 2.
     */
    fun updateFilterBadge(count: Int) {
        if (count > 0) {
            badgeViewFilter.setCount(count)
            badgeViewFilter.setVisibleAnimated(true)
        } else {
            badgeViewFilter.setVisibleAnimated(false)
        }
    }

    override fun refreshContent() {
        // A refresh leaves the screen through the same back handling as the toolbar's navigation
        // button.
        handleBackPress()
    }

    override fun showTabs(tabs: List<WriterTabItem>) {
        // A new mediator is attached on each call, and its title callback reads the passed list by
        // position.
        TabLayoutMediator(
            tabLayoutWriters,
            viewPagerWriters,
            { tab: TabLayout.Tab, position: Int ->
                tab.text = tabs[position].title
            }
        ).attach()
        // Keeps every page alive instead of recreating pages that scroll out of view.
        viewPagerWriters.offscreenPageLimit = tabs.size
        // The list is swapped in after the mediator attaches; notifyDataSetChanged then updates
        // the page count, and the mediator builds tabs from it.
        writersHomePagerAdapter.tabItems = tabs
        writersHomePagerAdapter.notifyDataSetChanged()
    }

    override fun showProgress() {
        progressViewHeaders.setVisible()
    }

    override fun hideProgress() {
        progressViewHeaders.setGone()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
