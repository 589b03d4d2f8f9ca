/*
 * Builds the statistics sub tab pager from the sub tabs of tabItem and reports the visible sub tab
 * through trackTabClick. setupView creates the adapter, links pager and tab bar, replaces each tab
 * with a button view, then opens the sub tab matching the parent type. Because the adapter is
 * lateinit and set only in setupView, onResume needs setupView to have run with non-null sub tabs.
 */
package com.ixrora.ui.eventcard.eventstats

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.ui.eventcard.eventinfo.TabSelectClickListener
import com.ixrora.ui.eventcard.page.EventPageFragment
import kotlinx.android.synthetic.main.fragment_event_stats.*
import kotlinx.android.synthetic.main.recycler_item_selectable.view.*

class EventStatsFragment : EventPageFragment<EventStatsContract.Presenter>(),
    EventStatsContract.View {
    companion object {}

    private lateinit var eventsPagerAdapter: EventStatsPagerAdapter

    override fun getLayoutId(): Int = R.layout.fragment_event_stats

    override fun setupView(rootView: View) {
        tabItem.subTabs?.run {
            // Keeps all sub pages built; for example, four sub tabs give a limit of four.
            viewPagerStats.offscreenPageLimit = this.size
            // Linked before the adapter is attached, so tabs appear once the adapter is set and
            // the loop below can reach them.
            tabs.setupWithViewPager(viewPagerStats)

            eventsPagerAdapter = EventStatsPagerAdapter(childFragmentManager, this)

            viewPagerStats.adapter = eventsPagerAdapter
            viewPagerStats.addOnPageChangeListener(pageChangeListener)

            tabs?.let { tabLayout ->
                (0 until size).forEach { position ->
                    tabLayout.getTabAt(position)?.run {
                        customView = layoutInflater.inflate(R.layout.recycler_item_selectable, null)
                        customView?.buttonSelect?.let { button ->
                            button.isEnabled = true
                            button.text = get(position).title
                            // Here this is the tab; the info page passes 0 here instead of 1.
                            button.setOnClickListener(TabSelectClickListener(this, 1))
                        }
                    }
                }
            }

            // Falls back to the first tab when no sub tab matches the parent type
            val tabItem = tabItem
            // No match gives -1 from indexOfFirst, which becomes page 0.
            val parentTabIndex =
                eventsPagerAdapter.tabItems.indexOfFirst { it.type == tabItem.parentType }
                    .coerceAtLeast(0)
            // If the page is already current, no selection event fires, so tracking comes from
            // onResume.
            if (parentTabIndex != viewPagerStats.currentItem) {
                viewPagerStats.setCurrentItem(parentTabIndex, true)
            }

            eventsPagerAdapter.getPageTitle(viewPagerStats.currentItem)
        }
    }

    // Initialized at construction, so it is already set when setupView registers it.
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            eventsPagerAdapter.getPageTitle(position)

            // A null title ends the callback without tracking.
            trackTabClick((eventsPagerAdapter.getPageTitle(position) ?: return) as String)
        }
    }

    override fun refreshContent() {
    }

    override fun onResume() {
        super.onResume()
        trackTabClick(eventsPagerAdapter.getPageTitle(viewPagerStats.currentItem) as String)
    }
}
