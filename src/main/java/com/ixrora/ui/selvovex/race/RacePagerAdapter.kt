/*
 * Builds a fixed two-tab pager: a hippodrome page and a results page, both created up front and
 * given the same argument bundle. getItem, getPageTitle and getCount all index parallel arrays, so
 * fragments and titles must stay the same length and order or a title lookup goes out of bounds.
 */
package com.ixrora.ui.selvovex.race

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.selvovex.race.hippodrome.HippodromeFragment
import com.ixrora.ui.selvovex.race.result.SelvoVexResultFragment

/**
 * The flag value 1 is the FragmentPagerAdapter behaviour where only the currently shown page
 * reaches the resumed state.
 */
class RacePagerAdapter(bundle: Bundle?, fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
    private val fragments: Array<BaseMvpFragment<*>> = arrayOf(
            HippodromeFragment().apply { arguments = bundle },
            SelvoVexResultFragment().apply { arguments = bundle }
    )

    private val titles = arrayOf(
            "Yarışlar",
            "Sonuçlar"
    )

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    interface ViewPagerTabListener {
        fun onPageChanged()
    }
}
