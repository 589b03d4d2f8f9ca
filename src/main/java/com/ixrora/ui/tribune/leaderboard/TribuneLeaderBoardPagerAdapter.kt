/*
 * Supplies the leaderboard pages to the ViewPager from a tab list that holds one LEADERS tab, with
 * each position mapped to a LeaderBoardTab that gives the page's type and title. Every new page
 * fragment gets a shared listener, which records each shown page in the companion's
 * fragmentsByPosition so pages can be reached by position. Only the current page fragment is
 * resumed.
 */
package com.ixrora.ui.tribune.leaderboard

import android.content.Context
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.TribuneLeaderBoardType
import com.ixrora.helper.interfaces.TabLifecycleListener
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.TribuneLeaderBoardPageFragment
import com.ixrora.ui.tribune.model.LeaderBoardTab

class TribuneLeaderBoardPagerAdapter internal constructor(
        val context: Context,
        manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * getTab indexes this list directly, so every position must lie within its size.
     */
    val tabItems = arrayListOf<LeaderBoardTab>().apply {
        add(LeaderBoardTab(TribuneLeaderBoardType.LEADERS, R.string.tribune_tab_name_popular))
    }

    override fun getCount(): Int {
        return tabItems.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.getString(getTab(position).titleRes)
    }

    override fun getItem(position: Int): Fragment {
        return TribuneLeaderBoardPageFragment.newInstance(position, getTab(position)).apply {
            // The listener is the companion's single instance, shared by every page.
            tabLifecycleListener = TribuneLeaderBoardPagerAdapter.tabLifecycleListener
        }
    }

    fun getTab(position: Int) : LeaderBoardTab {
        return tabItems[position]
    }

    companion object {

        val fragmentsByPosition = SparseArray<TribuneLeaderBoardPageFragment>() // use this array to get reference to the tabs UI

        val tabLifecycleListener = object : TabLifecycleListener<TribuneLeaderBoardPageFragment> {
            override fun onTabHidden(position: Int) {
            }

            override fun onTabShown(fragment: TribuneLeaderBoardPageFragment, position: Int) {
                // Replaces any earlier fragment stored at the same position.
                fragmentsByPosition.put(position, fragment)
            }
        }
    }
}
