/*
 * Backs a pager with one race page per prediction leg of predictionsResponse, which callers set
 * along with cardId. With no response, the count is 0. Since getItemPosition always returns
 * POSITION_NONE, every data set change discards the existing pages and rebuilds them through
 * getItem.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.domain.usecase.selvovex.model.PredictionsResponse
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.PredictionRacePageFragment

class PredictionRacePagePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var predictionsResponse: PredictionsResponse? = null
    var cardId: Long? = null

    override fun getCount(): Int {
        return predictionsResponse?.let {
            it.body.predictionLegs.size
        } ?: 0
    }

    override fun getItemPosition(item: Any): Int {
        return POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {
        return predictionsResponse?.let {
            val predictionLeg = it.body.predictionLegs[position]
            // cardId must be set whenever a response is present, or this throws
            // NullPointerException.
            val cardId = cardId!!
            val bundle = bundleOf(Pair("predictionleg", predictionLeg), Pair("predictionCardId", cardId))
            (PredictionRacePageFragment().apply { arguments = bundle })
        } ?: PredictionRacePageFragment()
    }

}
