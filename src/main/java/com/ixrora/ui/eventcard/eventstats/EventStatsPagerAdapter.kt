/*
 * Pages the given sub tab items as fragments, one per item, with titles from the same list. Only
 * the current page's fragment is resumed while the others stop at started, and a position beyond
 * tabItems throws.
 */
package com.ixrora.ui.eventcard.eventstats

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.ui.eventcard.model.EventCardTabItem
import com.ixrora.ui.eventcard.page.createFragment

class EventStatsPagerAdapter(
    fragmentManager: FragmentManager, val tabItems: List<EventCardTabItem>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = tabItems.size
    override fun getPageTitle(position: Int): CharSequence? {
        return tabItems[position].title
    }

    /**
     * The manager calls this only for pages it has not already created.
     */
    override fun getItem(position: Int): Fragment {
        return tabItems[position].createFragment(false)
    }
}
