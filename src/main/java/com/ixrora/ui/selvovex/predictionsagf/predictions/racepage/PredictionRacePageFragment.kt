/*
 * Shows one race leg of a prediction. setupView reads the leg from the fragment arguments, colours
 * the header by runway type, and fills in the start time and description. It then binds a two-tab
 * pager whose pages PredictionRaceInfoPagerAdapter builds from the same leg. onViewReady and
 * onDestroyView add no behaviour.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage

import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.PredictionLeg
import com.ixrora.domain.usecase.selvovex.model.RunwayType
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.selvovex.predictionsagf.predictions.adapter.PredictionRaceInfoPagerAdapter
import com.ixrora.util.extensions.setBackgroundDrawableRes
import kotlinx.android.synthetic.main.fragment_prediction_race_page.*

class PredictionRacePageFragment :
    BaseMvpFragment<PredictionRacePageContract.Presenter>(),
    PredictionRacePageContract.View {
    lateinit var predictionLeg: PredictionLeg

    var predictionCardId: Long? = 0L

    override fun getLayoutId(): Int {
        return R.layout.fragment_prediction_race_page
    }

    override fun setupView(rootView: android.view.View) {
        // Requires arguments holding a PredictionLeg under "predictionleg"; if it is absent, the
        // cast fails and setup throws.
        predictionLeg = arguments?.get("predictionleg") as PredictionLeg
        // Bundle.getLong gives 0 for a missing key, so this is null only when arguments itself is
        // null.
        predictionCardId = arguments?.getLong("predictionCardId")
        // Runway type is matched against enum names as strings; any other value, null included,
        // falls through to jungle green.
        if (predictionLeg.runwayType == RunwayType.SAND.name) {
            constrainLayoutLegInfo.setBackgroundDrawableRes(R.color.light_brown)
        } else if (predictionLeg.runwayType == RunwayType.SYNTHETIC.name) {
            constrainLayoutLegInfo.setBackgroundDrawableRes(R.color.brownish)
        } else {
            constrainLayoutLegInfo.setBackgroundDrawableRes(R.color.jungle_green)
        }
        appCompatTextViewTime.text = predictionLeg.startTime
        appCompatTextViewLegInfo.text = predictionLeg.raceDescription
        tabLayoutPredictionInfo.setupWithViewPager(viewPagerPredictionInfo)
        viewPagerPredictionInfo.adapter = PredictionRaceInfoPagerAdapter(
            listOf("Muhtemel Oranlar", "At-Jokey Bilgileri"),
            predictionLeg,
            childFragmentManager
        )
    }

    override fun onViewReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
