/*
 * Shows one category page of the popular screen. Its arguments hold the tab item and an optional
 * event type. onViewReady asks the presenter for that category's event tabs, and showEventTabs
 * builds an inner tab strip and pager from them.
 */
package com.ixrora.ui.popular

import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.google.android.material.tabs.TabLayout

class PopularPageFragment : BaseMvpFragment<PopularPageContract.Presenter>(), PopularPageContract.View {

    companion object {
        private const val ARGS_POPULAR_TABITEM = "arg_popular_tabItem"

        private const val ARGS_EVENT_SECTION = "arg_event_section"

        fun newInstance(tabItem: PopularTabItem, eventType: PopularEventType?) = PopularPageFragment().apply {
            arguments = bundleOf(ARGS_POPULAR_TABITEM to tabItem, ARGS_EVENT_SECTION to eventType)
        }
    }

    lateinit var tabItem: PopularTabItem

    var eventType: PopularEventType? = null

    override fun getLayoutId(): Int = R.layout.fragment_popular_page

    override fun setupView(rootView: View) {
        // The hard cast throws if the tab item argument is missing, so the fragment must be
        // created through newInstance; a missing event type just leaves eventType null.
        tabItem = arguments?.get(ARGS_POPULAR_TABITEM) as PopularTabItem
        eventType = arguments?.get(ARGS_EVENT_SECTION) as? PopularEventType
    }

    override fun onViewReady() {
        presenter.loadEventTabs(tabItem.type)
    }

    override fun showEventTabs(eventTabItems: ArrayList<PopularEventTabItem>) {
        // An off-screen limit equal to the tab count keeps every event page alive once it has been
        // created.
        requireView().findViewById<ViewPager>(R.id.viewPagerEvents).offscreenPageLimit = eventTabItems.size
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(requireView().findViewById(R.id.viewPagerEvents))
        requireView().findViewById<ViewPager>(R.id.viewPagerEvents).adapter =
            PopularItemPagerAdapter(childFragmentManager, eventTabItems)
        val category = (parentFragment as? PopularFragment)?.categoryType
        // Event preselection only applies on the page whose category matches the parent's
        // requested category, and the event code also serves as the inner tab index.
        if (category == tabItem.type) {
            eventType?.let { eventTypeSelected ->
                requireView().findViewById<ViewPager>(R.id.viewPagerEvents)?.post {
                    //preselect tab item
                    requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(eventTypeSelected.type)?.select()
                }
            }
        }
    }
}
