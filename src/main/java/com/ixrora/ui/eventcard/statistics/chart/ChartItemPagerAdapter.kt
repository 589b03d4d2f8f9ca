/*
 * Builds one ChartItemFragment per tab, with the tab's name as the page title and the tab's chart
 * items as its content. The page count comes from tabs, which starts empty, so there are no pages
 * until it is assigned.
 */
package com.ixrora.ui.eventcard.statistics.chart

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.ui.eventcard.statistics.chart.model.ChartTabItem

class ChartItemPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var tabs: List<ChartTabItem> = emptyList()

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position].tabName

    override fun getItem(position: Int): Fragment {
        val items = tabs[position].items
        return ChartItemFragment.newInstance(items)
    }
}
