/*
 * Supplies the three raffle home pages to the ViewPager2: list, my tickets and results, in the
 * order the fragment's tab titles expect.
 */
package com.ixrora.ui.raffle.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixrora.ui.raffle.mytickets.RaffleMyTicketsFragment
import com.ixrora.ui.raffle.rafflelist.RaffleListFragment
import com.ixrora.ui.raffle.results.RaffleResultsFragment

class RaffleHomePagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int {
        // This count must match the positions handled in createFragment and the tab titles set in
        // RaffleHomeFragment.
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // A fresh fragment is created on each call, and any position outside 0 to 2 falls back
            // to the list page.
            0 -> RaffleListFragment()
            1 -> RaffleMyTicketsFragment()
            2 -> RaffleResultsFragment()
            else -> RaffleListFragment()
        }
    }
}
