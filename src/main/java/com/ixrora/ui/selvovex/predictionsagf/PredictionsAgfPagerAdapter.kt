/*
 * Supplies the top-level tabs: the titles come from items, and the page count follows the size of
 * items.
 */
package com.ixrora.ui.selvovex.predictionsagf

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.ui.selvovex.predictionsagf.agf.SelvoVexAGFFragment
import com.ixrora.ui.selvovex.predictionsagf.predictions.PredictionPageFragment

class PredictionsAgfPagerAdapter(fm: FragmentManager,
                                 val items: List<String>): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int { return items.size }

    override fun getPageTitle(position: Int): CharSequence? { return items[position] }

    /**
     * Position 0 builds a predictions page and every other position builds an AGF page, so any
     * title beyond the second would also open an AGF page.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) PredictionPageFragment() else
            SelvoVexAGFFragment()
    }
}
