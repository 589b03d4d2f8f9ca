/*
 * Supplies one prediction info page per title in a view pager, all built from the same prediction
 * leg. The page count and titles come from titles. Each PredictionInfoPageFragment gets the leg
 * plus its pager position as predictionInfoType, so the position doubles as the info type.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.domain.usecase.selvovex.model.PredictionLeg
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoPageFragment

class PredictionRaceInfoPagerAdapter(private val titles: List<String>,
                                     private val predictionLeg: PredictionLeg,
                                     fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * A fresh fragment is created on each call, and its arguments are set before the pager
     * attaches it.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = bundleOf(Pair("predictionleg", predictionLeg), Pair("predictionInfoType", position))
        return (PredictionInfoPageFragment().apply { arguments = bundle })
    }

}
