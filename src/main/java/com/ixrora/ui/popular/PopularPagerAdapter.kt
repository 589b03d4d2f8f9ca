/*
 * Pager adapter with one page per PopularTabItem, each titled by the tab name; every page is a new
 * PopularPageFragment built from that tab and the shared eventSection.
 */
package com.ixrora.ui.popular

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class PopularPagerAdapter(
    private val tabItems: ArrayList<PopularTabItem>,
    val eventSection: PopularEventType?,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return tabItems.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabItems[position].name
    }

    /**
     * POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged instead of
     * keeping the old fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getItem(position: Int): Fragment =
        PopularPageFragment.newInstance(tabItems[position], eventSection)
}
