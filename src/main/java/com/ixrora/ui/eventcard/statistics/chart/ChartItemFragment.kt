/*
 * Shows one page of chart items in a list and keeps their odd selection marks in step with the bet
 * slip. Items passed to newInstance are loaded into the adapter in setupView. Odd taps go to the
 * presenter, and bet manager callbacks make the presenter change the adapter's items in place,
 * after which showMessage rebinds the changed row. The bet listener is added in setupView and
 * removed in onDestroyView.
 */
package com.ixrora.ui.eventcard.statistics.chart

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.BetSelectedChangeListener
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.eventcard.statistics.chart.model.ChartItem
import kotlinx.android.synthetic.main.fragment_chart_item.*
import javax.inject.Inject

class ChartItemFragment : BaseMvpFragment<ChartItemContract.Presenter>(), ChartItemContract.View, BetSelectedChangeListener, ChartItemAdapter.MarketItemCallback {
    @JvmField
    var items: ArrayList<ChartItem> = arrayListOf()
    @Inject
    lateinit var betManager: BetManager
    val itemAdapter = ChartItemAdapter(this)
    /**
     * Returns the adapter's own list, so changes the presenter makes to these items appear once
     * their row is rebound.
     */
    override fun getItems(): ArrayList<ChartItem> = itemAdapter.items

    /**
     * Rebinds only the row at this position, whose item has already been changed in place.
     */
    override fun showMessage(position: Int) {
        itemAdapter.notifyItemChanged(position)
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_chart_item

    override fun setupView(rootView: View) {
        betManager.addSelectedChangeListener(this)
        recyclerViewCharts.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = itemAdapter
            // A zero change duration makes a rebound row update at once instead of cross-fading.
            itemAnimator?.changeDuration = 0
            itemAdapter.replaceItems(items)
        }
    }

    override fun onMarketItemSelected(item: OddBoxItem) {
        presenter.onOddClicked(item)
    }

    override fun onDestroyView() {
        betManager.removeSelectedChangeListener(this)
        super.onDestroyView()
    }

    override fun onBetRemoved(eventId: Long) {
        presenter.loadEvent(eventId)
    }

    override fun onOddSelected(marketId: Int, oid: Int, eventId: Long, isPunted: Boolean) {
        presenter.loadChart(marketId, oid, eventId, isPunted)
    }

    companion object {
        fun newInstance(items: ArrayList<ChartItem>): ChartItemFragment {
            return ChartItemFragment().apply { this.items = items }
        }
    }
}
