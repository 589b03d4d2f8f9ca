/*
 * Supplies one page per tab item to the league card's ViewPager. It uses each item's title for its
 * tab and the item's type to choose the page fragment. Only the current page is resumed, and the
 * others are held at started.
 */
package com.ixrora.ui.eventcard.league.card

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.ui.eventcard.league.card.fixture.LeagueFixtureFragment
import com.ixrora.ui.eventcard.league.card.formstatus.FormStatusFragment
import com.ixrora.ui.eventcard.league.card.table.LeagueTableFragment
import com.ixrora.ui.eventcard.league.model.TabItemType
import com.ixrora.ui.eventcard.model.TabItem

class LeaguePagerAdapter(
        fragmentManager: FragmentManager,
        private val tabItems: List<TabItem>
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabItems.size

    override fun getPageTitle(position: Int): CharSequence = tabItems[position].title

    /**
     * FragmentPagerAdapter calls this only when it has no fragment for the position yet. Each page
     * gets its type under "tabItemType", and any type other than table or fixture opens the form
     * status page.
     */
    override fun getItem(position: Int): Fragment {
        val tabItemType = tabItems[position].tabItemType
        return when (tabItemType) {
            TabItemType.LEAGUE_TABLE -> LeagueTableFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("tabItemType", tabItemType)
                }
            }
            TabItemType.LEAGUE_FIXTURE -> LeagueFixtureFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("tabItemType", tabItemType)
                }
            }
            else -> FormStatusFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("tabItemType", tabItemType)
                }
            }
        }
    }
}
