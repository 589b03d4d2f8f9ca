/*
 * Shows one prediction leg as a vertical list whose content depends on an integer type read from
 * the arguments. onCreate takes the leg and type from the arguments, and setupView creates the
 * adapter, fills it and reads the race id from the parent fragment. onViewReady then passes the
 * leg and race id to the presenter, which later calls showPredictionLeg with the updated leg. Type
 * 0 uses the mapper's rate rows and is redrawn on updates, while any other type builds a fixed
 * list once.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.PredictionLeg
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.PredictionRacePageFragment
import kotlinx.android.synthetic.main.fragment_prediction_race_info_page.*
import javax.inject.Inject

class PredictionInfoPageFragment : BaseMvpFragment<PredictionInfoPageContract.Presenter>(), PredictionInfoPageContract.View {

    var raceId: Long = 0
    lateinit var predictionLeg: PredictionLeg
    var predictionInfoType = 0

    lateinit var adapter: PredictionInfoPageAdapter
    @Inject
    lateinit var predictionInfoMapper: PredictionInfoMapper

    companion object {}

    override fun getLayoutId(): Int = R.layout.fragment_prediction_race_info_page


    override fun setupView(rootView: View) {
        adapter = PredictionInfoPageAdapter()
        recyclerViewPredictionInfo.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewPredictionInfo.adapter = adapter
        if (predictionInfoType == 0) {
            adapter.replaceItems(predictionInfoMapper.mapPredictionRate(predictionLeg))
        } else {


            val items = arrayListOf<PredictionInfoItem>()
            val resourceRepository = predictionInfoMapper.resourceRepository
            items.add(PredictionInfoItem.PredicitonJokeyInfoHeader(resourceRepository))

            val winnerList = predictionLeg.winnerData
            for (index in winnerList.indices) {
                val item = winnerList[index]
                // Only the final entry is flagged last: with three entries, index 2 gives 3 == 3.
                items.add(PredictionInfoItem.PredictionJokeyInfoDetail(item, winnerList.size == index + 1))

            }
            items.add(PredictionInfoItem.EmptyItem())
            val subHeader = resourceRepository.getLocalizedString("description_tjk_probabilities_subtext");
            items.add(PredictionInfoItem.PredictionInfo(subHeader))
            items.add(PredictionInfoItem.EmptyItem())
            adapter.replaceItems(items)
        }

        // Throws if the parent is not a PredictionRacePageFragment or if its predictionCardId is
        // null.
        raceId = (parentFragment as PredictionRacePageFragment).predictionCardId!!
    }

    override fun onViewReady() {
        presenter.loadPredictions(predictionLeg, raceId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys must be present, because a missing "predictionInfoType" casts null to Int and
        // throws.
        predictionLeg = arguments?.get("predictionleg") as PredictionLeg
        predictionInfoType = arguments?.get("predictionInfoType") as Int
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showPredictionLeg(predictionLeg: PredictionLeg) {
        // Other types keep the list built in setupView.
        if (predictionInfoType == 0) {
            adapter.replaceItems(predictionInfoMapper.mapPredictionRate(predictionLeg))
        }
    }
}
