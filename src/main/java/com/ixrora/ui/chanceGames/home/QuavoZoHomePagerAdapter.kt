/*
 * Supplies the home pages to ViewPager2: the draw list at 0, cards at 1 and help at 2.
 * FragmentStateAdapter creates each fragment on demand and keeps its saved state through the given
 * manager and lifecycle.
 */
package com.ixrora.ui.chanceGames.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixrora.ui.chanceGames.cards.QuavoZoCardsFragment
import com.ixrora.ui.chanceGames.drawList.QuavoZoListFragment
import com.ixrora.ui.chanceGames.help.QuavoZoHelpFragment
import com.ixrora.ui.raffle.rafflelist.RaffleListFragment

class QuavoZoHomePagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(manager, lifecycle) {

    /**
     * The home fragment's tab labels and offscreen limit both assume this count of three.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> QuavoZoListFragment()
            1 -> QuavoZoCardsFragment()
            2 -> QuavoZoHelpFragment()
            else -> RaffleListFragment()
        }
    }

}
