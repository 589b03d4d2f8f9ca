/*
 * Pages the stats items, creating one BroadageStatsItemFragment per item and titling each page
 * with its first widget's title.
 */
package com.ixrora.ui.eventcard.statistics.broadage

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.ui.eventcard.statistics.broadage.item.BroadageStatsItemFragment
import com.ixrora.ui.eventcard.statistics.broadage.model.BroadageStatsItem

/**
 * Only the current page's fragment is resumed, so the item fragments, which load their web widgets
 * in onResume, load only once their page is shown.
 */
class BroadageStatsPagerAdapter(fm: FragmentManager, context: Context, items:List<BroadageStatsItem>) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val items = items

    override fun getCount(): Int {
      return items.size
    }

    override fun getItem(position: Int): Fragment {
        val item = items[position]
        return BroadageStatsItemFragment.newInstance(item)
    }

    override fun getPageTitle(position: Int): CharSequence? {
       return items[position].widget1.title
    }
}
