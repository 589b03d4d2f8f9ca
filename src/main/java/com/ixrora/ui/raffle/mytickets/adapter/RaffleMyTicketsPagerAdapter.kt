/*
 * Supplies two ViewPager pages, both RaffleMyTicketsPageFragment instances, and
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the page on screen in the resumed state.
 */
package com.ixrora.ui.raffle.mytickets.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.ui.raffle.mytickets.page.RaffleMyTicketsPageFragment

class RaffleMyTicketsPagerAdapter(fragmentManager: FragmentManager) :
  FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Position 0 gets argument 1 and position 1 gets argument 2, while any other position
            // falls back to argument 1.
            0 -> RaffleMyTicketsPageFragment.newInstance(1)
            1 -> RaffleMyTicketsPageFragment.newInstance(2)
            else -> RaffleMyTicketsPageFragment.newInstance(1)
        }
    }
}
