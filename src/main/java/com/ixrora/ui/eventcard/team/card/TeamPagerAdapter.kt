/*
 * Pager adapter that serves its fragment list in order, taking titles from selectedTab. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
 */
package com.ixrora.ui.eventcard.team.card

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.ui.eventcard.team.model.Tab

class TeamPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var selectedTab: Tab? = null
    val fragments = ArrayList<Fragment>()

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence {
        // selectedTab must be set and hold at least as many titles as there are fragments.
        return selectedTab!!.tabs[position]
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    companion object
}
