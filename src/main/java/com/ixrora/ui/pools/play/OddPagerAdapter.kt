/*
 * Supplies the play screen's ViewPager with one OddFragment per title, passing in its arguments
 * which Column the page shows; the titles also give each page its title and set the page count.
 */
package com.ixrora.ui.pools.play

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.ixrora.ui.pools.model.Column
import com.ixrora.ui.pools.play.odds.OddFragment

class OddPagerAdapter(
        manager: FragmentManager,
        val titles: Array<String>
) : FragmentPagerAdapter(manager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int = titles.size

    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        // Positions 0, 1 and 2 map to A, B and C, and any other position, such as 3, falls through
        // to D.
        val column = when (position) {
            0 -> Column.A
            1 -> Column.B
            2 -> Column.C
            else -> Column.D
        }
        return OddFragment().apply {
            arguments = Bundle().apply { putSerializable("column", column) }
        }
    }

}
