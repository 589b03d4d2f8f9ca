/*
 * Builds and keeps the smart-facts list for one event page and links its event rows to the bet
 * slip. refreshFacts fetches SmartFacts once; SmartFactsSubscriber stores the result and flattens
 * market predictions, then home, away, last-match and spotlight data, into items for the view. A
 * click on an event row asks GetSelectionEvents for that selection, and SelectionEventApiCallback
 * adds the returned odd to the bet slip. updateBetSelection and loadFacts later change the
 * selected flags on the same items list and tell the view which index changed, so indexes always
 * refer to the list last passed to showItems.
 */
package com.ixrora.ui.eventcard.smartfacts

import com.ixrora.analytics.AddToCartPath
import com.ixrora.app.R
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.toEventResponse
import com.ixrora.domain.usecase.eventcard.smartfacts.GetSmartFacts
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import com.ixrora.domain.usecase.eventcard.smartfacts.model.SmartFacts
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.eventcard.page.EventPagePresenter
import com.ixrora.ui.eventcard.smartfacts.SmartFactsContract.Presenter
import com.ixrora.ui.eventcard.smartfacts.SmartFactsContract.View
import com.ixrora.ui.eventcard.smartfacts.mapper.SmartFactsMapper
import com.ixrora.ui.eventcard.smartfacts.model.BoxType
import com.ixrora.ui.eventcard.smartfacts.model.MarketItem
import com.ixrora.ui.eventcard.smartfacts.model.SmartFactsItem
import com.ixrora.ui.eventcard.smartfacts.model.SmartFactsItem.Event
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.mapper.CommonItemMapper
import javax.inject.Inject

class SmartFactsPresenter @Inject constructor(
    private val getSmartFactsUseCase: GetSmartFacts,
    private val getSelectionEventsUseCase: GetSelectionEvents,
    private val mapper: SmartFactsMapper,
    private val betManager: BetManager,
    private val betMapper: BetMapper,
    private val resourceRepository: ResourceRepository,
    private val alerterHelper: AlerterHelper
) :
    EventPagePresenter<View>(), Presenter {

    /**
     * Set on the first successful fetch and never cleared here; while it is non-null, refreshFacts
     * does nothing.
     */
    var smartFacts: SmartFacts? = null
    /**
     * Replaced as a whole on each successful fetch; updateBetSelection and loadFacts send
     * positions in this list to the view.
     */
    var items = ArrayList<SmartFactsItem>()

    override fun onEventClicked(event: Event) {
        // The market and outcome ids of the clicked row form a single Odd, which the selection
        // request sends as a one-element list.
        val marketId = Utility.intOrZero(event.marketItem?.marketId)
        val outcomeNo = Utility.intOrZero(event.marketItem?.marketOutcomeId)
        val odds = arrayOf(Odd(event.eventId, marketId, outcomeNo))
        getSelectionEventsUseCase.execute(
            SelectionEventApiCallback(),
            GetSelectionEvents.Params(arrayListOf(*odds))
        )
    }

    override fun updateBetSelection(marketId: Int, outcomeNo: Int, eventId: Long, selected: Boolean) {
        // Updates meant for another event page are ignored, because several pages may get the same
        // bet-slip change.
        if (view?.getEventId() != eventId)
            return
        // Every Event row whose market id and outcome id both match is updated. For example, with
        // items [Header, Comment, Event], a match refreshes view position 2.
        items.forEachIndexed { index, smartFactsItem ->
            if (smartFactsItem is Event) {
                smartFactsItem.marketItem?.let { marketItem ->
                    if (marketId == marketItem.marketId && outcomeNo == marketItem.marketOutcomeId) {
                        smartFactsItem.selected = selected
                        view?.showCount(index)
                    }
                }
            }
        }
    }

    override fun detachView() {
        // The facts request is cleared before the base class detaches the view.
        getSmartFactsUseCase.clear()
        super.detachView()
    }

    override fun loadFacts(eventId: Long) {
        // Only the page showing this event clears its selections.
        if (view?.getEventId() != eventId)
            return
        // Reset the selection state of every event item.
        items.forEachIndexed { index, smartFactsItem ->
            if (smartFactsItem is Event) {
                smartFactsItem.selected = false
                view?.showCount(index)
            }
        }
    }

    override fun refreshFacts(eventId: Long) {
        // A cached result ends the call here. After an error, smartFacts stays null, so a later
        // call sends the request again.
        smartFacts?.let {
            return
        }

        getSmartFactsUseCase.execute(
            SmartFactsSubscriber(),
            GetSmartFacts.Params(eventId)
        )
    }

    inner class SmartFactsSubscriber : ApiCallback<SmartFacts> {

        override fun onSuccess(smartFacts: SmartFacts) {
            // Cached first, so refreshFacts will not fetch again even if the built list turns out
            // empty.
            this@SmartFactsPresenter.smartFacts = smartFacts
            val tempList = arrayListOf<SmartFactsItem>()
            smartFacts.oddPredicts?.let { marketList ->
                val list = arrayListOf<SmartFactsItem>().apply {
                    // Markets whose current odds are missing or not above 1.0 are left out. A
                    // missing value counts as 1.0, so 1.0 and null both drop the market.
                    marketList.filter {
                        (it.marketResponse?.currentOddsWeb ?: 1.0) > 1.0
                    }.forEach {
                        // Each market adds three rows in order: Header, Comment, then Event. The
                        // Comment and Event backgrounds give the box its top and bottom borders.
                        add(
                            SmartFactsItem.Header(
                                it.shortName
                                    ?: Utility.orEmpty(it.marketResponse?.marketName)
                            )
                        )
                        add(
                            SmartFactsItem.Comment(
                                it.comment,
                                SmartFactsMapper.getBoxDrawable(
                                    if (it.marketResponse == null) {
                                        BoxType.SINGLE
                                    } else {
                                        BoxType.TOP_BORDER
                                    }
                                )
                            )
                        )
                        // The text "4" is used as mbs when the market response has none or leaves
                        // it null, both for the row and for its MarketItem.
                        add(
                            SmartFactsItem.Event(
                                it.odd.eventId,
                                it.marketResponse?.mbs ?: "4",
                                marketItem = MarketItem(
                                    it.marketResponse?.fixedOddsWeb,
                                    it.marketResponse?.label,
                                    it.marketResponse?.marketId,
                                    it.marketResponse?.marketName,
                                    it.marketResponse?.marketNo,
                                    it.marketResponse?.marketOutcomeId,
                                    it.marketResponse?.marketOutcomeName,
                                    it.marketResponse?.marketStatus,
                                    it.marketResponse?.currentOddsWeb,
                                    it.marketResponse?.mbs ?: "4"
                                ),
                                backgroundResId = SmartFactsMapper.getBoxDrawable(BoxType.BOTTOM_BORDER),
                                mbcBackgroundResId = CommonItemMapper.getMbcDrawable(1),
                                mbcCmsColors = mapper.mbcColorMap
                            )
                        )
                    }
                }
                tempList.addAll(list)
            }


            // The other sections follow the predictions in a fixed order: home, away, last match,
            // spotlights. Null sections are skipped.
            smartFacts.home?.let { tempList.addAll(SmartFactsMapper.toSmartFactsItems(it)) }
            smartFacts.away?.let { tempList.addAll(SmartFactsMapper.toSmartFactsItems(it)) }
            smartFacts.lastMatch?.let { tempList.addAll(SmartFactsMapper.toSmartFactsItems(it)) }
            smartFacts.spotLights?.let { tempList.addAll(SmartFactsMapper.toSmartFactsItems(it)) }


            items = tempList
            // Loading is hidden only when there is something to show; an empty result shows the
            // analysis error text instead.
            if (items.isNotEmpty()) {
                view?.showItems(items)
                view?.hideLoading()
            } else {
                view?.showMessage2(R.string.smart_analysis_error_text)
            }
        }

        override fun onError(error: ApiError) {
            // The API error message is shown with no string resource.
            view?.showMessage2(null, error.message)
        }
    }

    companion object {
        /**
         * Declared in the companion as an extension, so it can still read the presenter's private
         * repository and alert helper.
         */
        private fun SmartFactsPresenter.showAuthorsClosedBetToaster() {
            // toBooleanStrictOrNull gives true only for the exact string "true"; any other value,
            // including "True", keeps the toaster hidden.
            if (resourceRepository.getStringByKey("authors_closed_bet_toaster_visible").toBooleanStrictOrNull() == true) {
                val titleMessage = resourceRepository.getStringByKey("authors_closed_bet_toaster_message")
                val hideButtonTitle = resourceRepository.getStringByKey("ok")
                alerterHelper.showTribuneWatchAlertInfo(
                    message = titleMessage,
                    button = hideButtonTitle
                )
            }
        }
    }

    inner class SelectionEventApiCallback : ApiCallback<SelectionEventResponse> {


        /**
         * Any failure to fetch the selection shows the same toaster as an empty response.
         */
        override fun onError(error: ApiError) {
            showAuthorsClosedBetToaster()
        }

        override fun onSuccess(response: SelectionEventResponse) {
            // The first non-null event is used. A missing or all-null list shows the toaster and
            // stops.
            val eventResponse = response.events?.firstOrNull { it != null } ?: run {
                showAuthorsClosedBetToaster()
                return
            }
            // An event without an odd ends the call without any message.
            val odd = eventResponse.odd ?: return
            // addOnly is true, so a click is meant to add the odd; the odd's mbs value is passed
            // into the event response.
            betManager.toggleOdd(
                AddToCartPath.SMART_FACTS,
                betOddItem = BetMapper.createBetOddItem(
                    odd,
                    eventResponse.eventId
                ), eventResponse = eventResponse.toEventResponse(mbs = odd.mbs),
                addOnly = true
            )

            }
        }
}
