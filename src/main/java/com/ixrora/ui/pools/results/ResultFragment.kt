/*
 * Shows pools results for one draw, with a spinner to pick another draw. On each resume it asks
 * the presenter to load results, and the presenter answers through the view methods: draw history
 * fills the spinner and result rows fill the list. Picking a draw stores its week text and asks
 * the presenter for that draw. The fragment must sit inside a PoolsFragment, whose slip sheet it
 * toggles around loading.
 */
package com.ixrora.ui.pools.results

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.pools.model.DrawHistoryDetail
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.pools.PoolsFragment
import com.ixrora.ui.pools.results.model.ResultItem
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.fragment_result.*
import javax.inject.Inject

class ResultFragment : BaseMvpFragment<ResultContract.Presenter>(), ResultContract.View {

    @Inject
    lateinit var resultAdapter: ResultAdapter

    private lateinit var drawListHistoryAdapter: DrawListHistoryAdapter

    /**
     * Null until a draw is picked in the spinner; then sent as the draw name in analytics, or
     * empty while still null.
     */
    private var selectedWeekText: String? = null

    override fun getLayoutId() = R.layout.fragment_result

    override fun setupView(rootView: View) {
        with(recyclerViewResult) {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = resultAdapter
        }
    }

    override fun showEmptyState(message: String) {
        recyclerViewResult.setVisibleOrGone(false)
        textViewEmptyState.text = message
        textViewEmptyState.setVisibleOrGone(true)
    }

    override fun showDrawHistory(historyList: List<DrawHistoryDetail>) {
        // A new adapter is built for each history list, and the first entry is selected.
        drawListHistoryAdapter = DrawListHistoryAdapter(requireContext(), historyList)
        with(resultListSpinner) {
            adapter = drawListHistoryAdapter
            setSelection(0)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    resultListSpinner.setSelection(position)
                    val drawHistoryDetail = parent?.getItemAtPosition(position) as DrawHistoryDetail
                    // Set before selectDraw, so a later showResults reports this week's name.
                    selectedWeekText = drawHistoryDetail.weekText
                    presenter.selectDraw(drawId = drawHistoryDetail.drawId)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * The parent's slip sheet is dismissed while loading and shown again when loading ends.
     */
    override fun showLoading() {
        (parentFragment as PoolsFragment).dismissSlipSheet()
    }

    override fun hideLoading() {
        (parentFragment as PoolsFragment).showSlipSheet()
    }

    override fun showResults(results: ArrayList<ResultItem>) {
        // matchSize counts only the rows whose result text is not empty.
        analyticsManager.trackEvent(AnalyticEvents.ViewSportotoResultsPage(
            drawName = Utility.orEmpty(selectedWeekText),
            matchSize = results.count { Utility.isNotEmpty(it.result) }))
        // The whole list is swapped and every row is redrawn.
        resultAdapter.resultItems = results
        resultAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        presenter.loadResults()
    }

    companion object {
    }
}
