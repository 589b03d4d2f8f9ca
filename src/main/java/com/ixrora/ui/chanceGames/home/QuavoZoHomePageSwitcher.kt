/*
 * A Runnable posted to the home pager that moves it to page 0 when position is 0 and to page 2,
 * the help page, for any other value, so 1 also lands on page 2.
 */
package com.ixrora.ui.chanceGames.home

import androidx.viewpager2.widget.ViewPager2
import com.ixrora.app.R

class QuavoZoHomePageSwitcher(private val fragment: QuavoZoHomeFragment, private val position: Int) : Runnable {
    override fun run() {
        when (position) {
            0 -> {
                fragment.requireView().findViewById<ViewPager2>(R.id.viewPagerHome)
                    .setCurrentItem(0)
            }
            else -> {
                fragment.requireView().findViewById<ViewPager2>(R.id.viewPagerHome)
                    .setCurrentItem(2)
            }
        }
    }
}
