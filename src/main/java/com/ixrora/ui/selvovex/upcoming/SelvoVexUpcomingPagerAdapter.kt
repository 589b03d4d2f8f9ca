/*
 * Supplies one page fragment per upcoming race to a ViewPager and uses each race's name as its tab
 * title.
 */
package com.ixrora.ui.selvovex.upcoming

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.domain.usecase.selvovex.model.UpcomingRace
import com.ixrora.ui.selvovex.upcoming.page.UpcomingSelvoVexPageFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; the other pages
 * stop at STARTED.
 */
class SelvoVexUpcomingPagerAdapter(
        fragmentManager: FragmentManager, races: ArrayList<UpcomingRace>) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Public so the hosting fragment can map a selected position back to its race for analytics.
     */
    val races: List<UpcomingRace> = races

    override fun getCount() = races.size

    override fun getPageTitle(position: Int) = races[position].name

    override fun getItem(position: Int): Fragment {
        val upcomingRace = races[position]

        return UpcomingSelvoVexPageFragment.newInstance(upcomingRace)
    }

}
