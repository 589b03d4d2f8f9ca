/*
 * Shows one AGF leg's horses in a recycler list and passes the leg, card id and a six-pick order
 * to the presenter, which applies live updates. newInstance stores the leg and card id as
 * arguments. setupView reads them back and builds the adapter; it must run before onViewReady
 * because agfLeg and adapter are lateinit. onViewReady draws the first list, reads the six-pick
 * order from the parent's race response for the selected tab, and hands everything to the
 * presenter. The presenter later calls showLeg to redraw the list.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf.agfpages

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.AgfLeg
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.selvovex.predictionsagf.agf.SelvoVexAGFFragment
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoMapper
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoPageAdapter
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_prediction_race_info_page.*
import javax.inject.Inject

class AgfInfoPageFragment : BaseMvpFragment<AgfInfoPageContract.Presenter>(), AgfInfoPageContract.View {


    lateinit var agfLeg: AgfLeg

    lateinit var adapter: PredictionInfoPageAdapter
    private var cardId: Long = 0

    @Inject lateinit var predictionInfoMapper: PredictionInfoMapper

    companion object {
        fun newInstance(cardId: Long, agfLeg: AgfLeg): AgfInfoPageFragment {
            return AgfInfoPageFragment().apply {
                // These keys must match the ones read in setupView.
                arguments = bundleOf("agfleg" to agfLeg, "cardIdagfleg" to cardId)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_prediction_race_info_page
    }

    override fun setupView(rootView: View) {
        // The fragment must be built through newInstance; if the "agfleg" argument is missing,
        // this cast throws.
        agfLeg = arguments?.get("agfleg") as AgfLeg
        cardId = arguments?.getLong("cardIdagfleg", 0) ?: 0

        adapter = PredictionInfoPageAdapter()
        recyclerViewPredictionInfo.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewPredictionInfo.adapter = adapter
    }

    override fun onViewReady() {
        adapter.replaceItems(predictionInfoMapper.mapAgfLists(agfLeg))
        // The parent must be a SelvoVexAGFFragment, or this cast throws.
        val agfFragment = parentFragment as SelvoVexAGFFragment
        val racesResponse = agfFragment.racesResponse
        // The parent's selected tab decides which race's six-pick order is used
        val sixPickOrder =
            racesResponse?.body?.agfLegs?.getOrNull((agfFragment.requireView().findViewById<TabLayout>(R.id.tabLayout)).selectedTabPosition)?.sixPickOrder
        // sixPickOrder is null when the response, its leg list or the tab index is missing; for
        // example, tab 2 with only two legs gives null. The presenter then skips AGF value
        // updates.
        presenter.loadLegInfo(agfLeg, cardId, sixPickOrder)
    }

    override fun showLeg(leg: AgfLeg) {
        // The presenter passes the same AgfLeg object it updated in place, so the mapper sees the
        // new horse values.
        adapter.replaceItems(predictionInfoMapper.mapAgfLists(leg))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
