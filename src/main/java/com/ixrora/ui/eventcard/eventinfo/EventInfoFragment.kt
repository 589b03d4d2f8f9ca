/*
 * Builds a nested tab pager from the sub tabs of tabItem and reports the visible sub tab through
 * trackTabClick. setupView wires the adapter, pager and tab bar together, gives each tab a button
 * view, then opens the sub tab that matches the parent type. onResume reads the lateinit adapter,
 * so setupView must first have run with non-null sub tabs.
 */
package com.ixrora.ui.eventcard.eventinfo

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.fragment_event_info.*
import kotlinx.android.synthetic.main.recycler_item_selectable.view.*

class EventInfoFragment : EventPageFragment<EventInfoContract.Presenter>(),
    EventInfoContract.View {
    companion object {}

    private lateinit var eventInfoPagerAdapter: EventInfoPagerAdapter

    override fun getLayoutId(): Int = R.layout.fragment_event_info

    override fun setupView(rootView: View) {
        tabItem.subTabs?.run {
            // The limit equals the sub tab count, so with 3 sub tabs every page stays built while
            // swiping.
            viewPagerEventInfo.offscreenPageLimit = this.size
            // Linking before the adapter is set lets the tab bar fill its tabs once the adapter
            // arrives, so the loop below finds them.
            tabsEventInfo.setupWithViewPager(viewPagerEventInfo)

            eventInfoPagerAdapter = EventInfoPagerAdapter(childFragmentManager, this)

            viewPagerEventInfo.adapter = eventInfoPagerAdapter
            viewPagerEventInfo.addOnPageChangeListener(pageChangeListener)

            tabsEventInfo?.let { tabLayout ->
                (0 until size).forEach { position ->
                    tabLayout.getTabAt(position)?.run {
                        customView = layoutInflater.inflate(R.layout.recycler_item_selectable, null)
                        customView?.buttonSelect?.let { button ->
                            button.isEnabled = true
                            button.text = get(position).title
                            // Here this is the tab, not the fragment; the stats page passes 1
                            // instead of 0.
                            button.setOnClickListener(TabSelectClickListener(this, 0))
                        }
                    }
                }
            }
            // Passes true only for two or more sub tabs, so a single sub tab gives false.
            tabsEventInfo.setVisibleOrGone(size > 1)

            // Falls back to the first tab when no sub tab matches the parent type
            val tabItem = tabItem
            // Example: sub tab types [A, B] with parent B give 1; parent C gives -1, which is
            // coerced to 0.
            val parentTabIndex =
                eventInfoPagerAdapter.tabItems.indexOfFirst { it.type == tabItem.parentType }
                    .coerceAtLeast(0)
            // When the index already matches, onPageSelected does not fire and only onResume
            // reports the tab.
            if (parentTabIndex != viewPagerEventInfo.currentItem) {
                viewPagerEventInfo.setCurrentItem(parentTabIndex, true)
            }
            eventInfoPagerAdapter.getPageTitle(viewPagerEventInfo.currentItem)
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
            eventInfoPagerAdapter.getPageTitle(position)

            trackTabClick(eventInfoPagerAdapter.getPageTitle(position) as String)
        }
    }

    override fun refreshContent() {
    }

    override fun onResume() {
        super.onResume()
        // Reports the current sub tab again on every resume, not only on page changes.
        trackTabClick(eventInfoPagerAdapter.getPageTitle(viewPagerEventInfo.currentItem) as String)
    }

}
