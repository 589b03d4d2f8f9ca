/*
 * Turns the AGF leg response into one page per leg. Until racesLegResponse is set the pager is
 * empty; once it is set, each position builds a page from the matching leg and cardId.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.domain.usecase.selvovex.model.AgfRacesLegResponse
import com.ixrora.ui.selvovex.predictionsagf.agf.agfpages.AgfInfoPageFragment

class AGFPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var racesLegResponse: AgfRacesLegResponse? = null
    var cardId: Long? = null

    override fun getCount(): Int {
        return if (racesLegResponse != null) {
            racesLegResponse!!.body.agfLegs.size
        } else {
            0
        }
    }

    override fun getItem(position: Int): Fragment {
        return if (racesLegResponse != null) {
            val leg = racesLegResponse!!.body.agfLegs[position]
            // cardId must be assigned before racesLegResponse is set, because it is
            // force-unwrapped here.
            AgfInfoPageFragment.newInstance(cardId!!, leg)
        } else {
            AgfInfoPageFragment()
        }
    }

    /**
     * Because every page reports POSITION_NONE, a new response followed by notifyDataSetChanged
     * rebuilds all leg pages instead of keeping stale ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        // this is called when notifyDataSetChanged() is called
        return POSITION_NONE // indicate that the fragment and the data has changed.
    }
}
