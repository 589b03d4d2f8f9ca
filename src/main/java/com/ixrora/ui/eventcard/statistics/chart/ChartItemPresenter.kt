/*
 * Handles odd taps and bet slip changes for the chart list. A tapped odd goes to the bet manager
 * with its cached event when one exists. Otherwise the event is fetched first and
 * SelectionEventApiCallback completes the add. loadChart and loadEvent walk the view's item list,
 * change the selected flag of odd boxes on Market items in place, and ask the view to rebind each
 * market row they visit.
 */
package com.ixrora.ui.eventcard.statistics.chart

import com.ixrora.analytics.AddToCartPath
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.toEventResponse
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.eventcard.statistics.chart.model.ChartItem
import javax.inject.Inject

class ChartItemPresenter @Inject constructor(
    private val betManager: BetManager,
    private val betMapper: BetMapper,
    private val getSelectionEvents: GetSelectionEvents,
    private val sportGroupDataStore: SportGroupDataStore
) : BaseAbstractPresenter<ChartItemContract.View>(), ChartItemContract.Presenter {
    override fun onOddClicked(item: OddBoxItem) {
        val cachedEvent = sportGroupDataStore.bulletinRepository.getCachedEvent(item.eventId)

        // Events missing from the bulletin cache are fetched before being added to the slip
        if (cachedEvent != null) {
            betManager.toggleOdd(
                path = AddToCartPath.STATISTICS,
                betOddItem = BetMapper.toBetOddItem(item),
                eventResponse = cachedEvent,
                addOnly = true
            )
        } else {
            // Sends a one-element list holding the tapped odd, identified by event id, market id
            // and outcome number. The callback keeps the tapped item for its event id.
            getSelectionEvents.execute(
                SelectionEventApiCallback(item),
                GetSelectionEvents.Params(
                    arrayListOf(
                        Odd(
                            eventId = item.eventId,
                            marketId = item.odd.marketId,
                            outcomeNo = item.odd.outcomeNo
                        )
                    )
                )
            )
        }
    }

    /**
     * Sets each box whose market id and outcome number equal marketId and oid to isPunted and
     * leaves the other boxes unchanged. For example, marketId 5, oid 2 and isPunted true marks
     * only outcome 2 of market 5. Items that are not markets are skipped.
     */
    override fun loadChart(marketId: Int, oid: Int, eventId: Long, isPunted: Boolean) {
        view?.let { view ->
            view.getItems()?.forEachIndexed { index, item ->
                if (item is ChartItem.Market) {
                    if (item.eventId != eventId) {
                        return
                    }
                    item.oddBoxes?.forEach { box ->
                        if (box.odd.marketId == marketId && box.odd.outcomeNo == oid) {
                            box.selected = isPunted
                        }
                    }
                    // The row is rebound even when none of its boxes matched.
                    this.view?.showMessage(index)
                }
            }
        }
    }

    /**
     * Clears every selection on market rows of this event. The fragment calls this when a bet for
     * the event leaves the slip.
     */
    override fun loadEvent(eventId: Long) {
        view?.let { view ->
            view.getItems()?.forEachIndexed { index, item ->
                if (item is ChartItem.Market) {
                    if (item.eventId != eventId) {
                        return
                    }
                    item.oddBoxes?.forEach { box ->
                        box.selected = false
                    }
                    this.view?.showMessage(index)
                }
            }
        }
    }

    /**
     * Completes the add for an event that was not cached. It takes the first non-null event in the
     * response and, if that event has an odd, builds the bet item from the odd and the tapped
     * item's event id. Empty responses and errors add nothing.
     */
    inner class SelectionEventApiCallback(private val oddBoxItem: OddBoxItem) : ApiCallback<SelectionEventResponse> {
        override fun onSuccess(response: SelectionEventResponse) {
            response.events?.firstOrNull { it != null }?.let { event ->
                event.odd?.let { odd ->
                    betManager.toggleOdd(
                        path = AddToCartPath.STATISTICS,
                        betOddItem = BetMapper.createBetOddItem(
                            odd = odd,
                            eventId = oddBoxItem.eventId
                        ),
                        eventResponse = event.toEventResponse(odd.mbs),
                        addOnly = true
                    )
                }
            }
        }

        override fun onError(error: ApiError) {}
    }
}
