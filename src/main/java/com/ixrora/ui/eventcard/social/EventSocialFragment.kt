/*
 * Shows the social sub tabs of an event card tab as swipeable pages under a tab strip whose tabs
 * each carry a custom button. setupView builds the pager adapter from tabItem.subTabs, links the
 * strip to the pager, opens the sub tab that matches the parent type, and hides the strip for a
 * lone coupons tab. Every page selection and every resume reports the current page title through
 * trackTabClick. When subTabs is null, setupView sets nothing up.
 */
package com.ixrora.ui.eventcard.social

import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.util.extensions.ViewUtil
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_event_social.*
import kotlinx.android.synthetic.main.recycler_item_selectable.view.*

class EventSocialFragment : EventPageFragment<EventSocialContract.Presenter>(),
    EventSocialContract.View {

    // Set only inside setupView when sub tabs exist; the page listener and onResume both read it.
    private lateinit var eventSocialPagerAdapter: EventSocialPagerAdapter

    override fun getLayoutId(): Int =
        R.layout.fragment_event_social

    override fun setupView(rootView: android.view.View) {
        tabItem.subTabs?.let { subTabs ->
            viewPagerEventSocial.offscreenPageLimit = subTabs.size

            // The strip is linked before the adapter is set, so its tabs are built when the
            // adapter arrives. The custom views below need those tabs to already exist.
            tabsEventSocial.setupWithViewPager(viewPagerEventSocial)

            eventSocialPagerAdapter = EventSocialPagerAdapter(childFragmentManager, requireContext(), subTabs)
            viewPagerEventSocial.adapter = eventSocialPagerAdapter
            // The listener is attached before the initial page is set, so a jump to a non-zero
            // page also sends a tracking call.
            viewPagerEventSocial.addOnPageChangeListener(onPageChangeListener)

            tabsEventSocial?.apply {
                val tabCount = subTabs.size
                for (i in 0 until tabCount) {
                    getTabAt(i)?.let {
                        // Each tab's default view is replaced by the selectable button layout,
                        // titled from the matching sub tab.
                        it.customView = layoutInflater.inflate(R.layout.recycler_item_selectable, null)
                        it.customView?.buttonSelect?.let { button ->
                            button.isEnabled = true
                            button.text = subTabs[i].title
                            // Clicking the tab's custom button selects the tab itself
                            button.setOnClickListener { _ -> it.select() }
                        }
                    }
                }
            }

            // For example, with sub tab types [A, B] and parentType B, the index is 1, so the
            // pager moves to page 1 with a smooth scroll.
            val pagerIndex = eventSocialPagerAdapter.getInitialPage(tabItem).coerceAtLeast(0)
            if (pagerIndex != viewPagerEventSocial.currentItem) {
                viewPagerEventSocial.setCurrentItem(pagerIndex, true)
            }
            val currentTab = viewPagerEventSocial.currentItem

            // A strip with a single tab uses scrollable mode instead of the mode set in the
            // layout.
            if (subTabs.size < 2) {
                tabsEventSocial.tabMode = TabLayout.MODE_SCROLLABLE
            }

            // The strip stays visible unless the only sub tab is TRIBUNE_COUPONS.
            ViewUtil.setVisibleOrGone(tabsEventSocial, !(subTabs.size == 1 && subTabs.first().type == EventCardTabType.TRIBUNE_COUPONS))
        }
    }

    override fun refreshContent() {

    }

    private val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Each newly selected page reports its title for tracking.
        override fun onPageSelected(pos: Int) {
            trackTabClick(eventSocialPagerAdapter.getPageTitle(pos) as String)
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    override fun onResume() {
        super.onResume()
        // The visible page is reported again on every resume, in addition to the reports from page
        // selections.
        trackTabClick(eventSocialPagerAdapter.getPageTitle(viewPagerEventSocial.currentItem) as String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
