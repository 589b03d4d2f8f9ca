/*
 * Runs the writers tab of an event page: it loads writer picks for an event, turns them into list
 * items and keeps their selected state in step with the bet slip. Results from getWriter pass
 * through WriterSubscriber into the shared writerItems list. The odd-change and writer-id handlers
 * later use positions in that same list when they ask the view to redraw single items. A tap on an
 * event item asks getSelectionEvents for fresh selection data, then puts the matching odd on the
 * bet slip or shows a configurable toaster. loadData fetches only while writerItems is empty.
 */
package com.ixrora.ui.eventcard.writer

import com.ixrora.analytics.AddToCartPath
import com.ixrora.app.R
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.toEventResponse
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import com.ixrora.domain.usecase.eventcard.writer.GetWriter
import com.ixrora.domain.usecase.eventcard.writer.model.WritersResponse
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.mapper.GameListMapper
import com.ixrora.ui.eventcard.page.EventPagePresenter
import com.ixrora.ui.eventcard.writer.mapper.WriterMapper
import com.ixrora.ui.eventcard.writer.model.WriterItem
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.writersbet.writerslist.model.WriterListItem
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.longOrZero
import javax.inject.Inject

class WriterPresenter @Inject constructor(
    private val getWriter: GetWriter,
    private val writerMapper: WriterMapper,
    private val alerterHelper: AlerterHelper,
    private val getSelectionEvents: GetSelectionEvents,
    private val resourceRepository: ResourceRepository,
    private val betManager: BetManager,
    private val betMapper: BetMapper,
    private val homeNavigationController: HomeNavigationController,
    private val gameListMapper: GameListMapper
) : EventPagePresenter<WriterContract.View>(), WriterContract.Presenter {

    /**
     * Positions in this list are the indexes passed to notifyItemChanged, so it must stay in the
     * order last sent to showWriters; that call gets a new ArrayList holding the same item
     * objects, so flipping selected here also changes what the view holds.
     */
    private val writerItems = mutableListOf<WriterItem>()

    /**
     * The response is cast to WritersResponse without a check, so any other response type throws
     * ClassCastException.
     */
    inner class WriterSubscriber : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            val writersResponse: WritersResponse = response as WritersResponse
            val writers = writersResponse.data
            val writerOdds = mutableListOf<Odd>()
            // One Odd is built per writer, but the list is only used to test for emptiness; the
            // mapper receives the writers themselves, and an empty data list leads to the
            // empty-state message.
            writers.forEach { writer ->
                writerOdds += Odd(
                    eventId = view?.getEventId().longOrZero(),
                    marketId = writer.market.marketId,
                    outcomeNo = writer.market.marketOutcomeId
                )
            }
            if (writerOdds.hasItems()) {
                val eventId = view?.getEventId().longOrZero()
                val isAllowed = view?.isAllowed().booleanOrFalse()
                val newWriterItems = writerMapper.map(
                    domain = writers,
                    eventId = eventId,
                    isAllowed = isAllowed
                )
                // Clearing before adding makes a repeated response replace the cached items
                // instead of appending duplicates.
                writerItems.clear()
                writerItems.addAll(newWriterItems)
                // Checked again because the mapper can return no items even when writers is
                // non-empty.
                if (writerItems.isNotEmpty()) {
                    view?.showWriters(ArrayList(writerItems))
                    view?.refresh()
                } else {
                    view?.showMessage(messageRes = R.string.writers_empty_state_text)
                }
            } else {
                view?.showMessage(messageRes = R.string.writers_empty_state_text)
            }
        }

        override fun onError(error: ApiError) {
            showAlert(resourceRepository.getErrorMessage(error)) {}
        }
    }

    /**
     * Holds the tapped event and its cart label until the asynchronous selection lookup returns.
     */
    inner class SelectionEventApiCallback(
        val event: WriterItem.Event,
        val cartTag: String?
    ) : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            val selectionEventResponse = response as SelectionEventResponse
            // Falls back to the closed-bet toaster when no matching selection with an odd is found
            selectionEventResponse.events?.let { selectionEventList ->
                val selectionEvent = selectionEventList.firstOrNull { selectionEvent ->
                    selectionEvent != null && selectionEvent.run {
                        // A candidate matches only if its event id, market id and outcome number
                        // all equal the tapped event's; a candidate whose odd is null never
                        // matches.
                        eventId == event.eventId &&
                                event.marketId == odd?.marketId &&
                                event.marketOutcomeId == odd?.outcomeNo
                    }
                }
                // When nothing matches, or the match has no odd, these lets yield null, which
                // reaches the ?: below.
                selectionEvent?.let { nonNullSelectionEvent ->
                    nonNullSelectionEvent.odd?.let { odd ->
                        val oddBoxItem = gameListMapper.createOddBoxItem(event.eventId, odd)
                        betManager.toggleOdd(
                            path = AddToCartPath.WRITER,
                            label = cartTag,
                            betOddItem = BetMapper.toBetOddItem(oddBoxItem),
                            eventResponse = nonNullSelectionEvent.toEventResponse(odd.mbs),
                            addOnly = true,
                            sourceName = "Trib\u00fcn-Yazarlar"
                        )
                    }
                }
            } ?: showClosedBetToaster()
        }

        /**
         * Any failure of the lookup is handled the same way as a closed bet.
         */
        override fun onError(error: ApiError) {
            showClosedBetToaster()
        }
    }

    /**
     * The request uses marketId and marketOutcomeId passed through intOrZero, while
     * SelectionEventApiCallback compares the tapped event's own values against the response.
     */
    override fun onEventClick(event: WriterItem.Event, cartTag: String?) {
        val odds = arrayListOf(
            Odd(
                eventId = event.eventId,
                marketId = event.marketId.intOrZero(),
                outcomeNo = event.marketOutcomeId.intOrZero()
            )
        )
        getSelectionEvents.execute(
            callback = SelectionEventApiCallback(
                event = event,
                cartTag = cartTag
            ),
            params = GetSelectionEvents.Params(odds = odds)
        )
    }

    override fun loadData(eventId: Long) {
        // An earlier empty response leaves writerItems empty, so a later call fetches again; once
        // the list holds items, further calls do nothing.
        if (writerItems.isEmpty()) {
            getWriter.execute(
                callback = WriterSubscriber(),
                params = eventId
            )
        }
    }

    override fun onProfileClick(authorId: Int) {
        val writerInfo = WriterListItem.WriterInfo(id = authorId)
        homeNavigationController.openWritersBetDetail(
            writerInfo,
            "Ma\u00e7 Kart\u0131 Yazarlar"
        )
    }

    fun showAlert(message: String, onShow: () -> Unit) {
        alerterHelper.showWarning(message, onShow)
    }

    override fun onOddChanged(
        marketId: Int,
        outcomeNo: Int,
        eventId: Long,
        selected: Boolean
    ) {
        // Changes for other events are ignored; a null view also returns here, since a Long never
        // equals null.
        if (eventId != view?.getEventId()) {
            return
        }
        // Every event item with the same market and outcome is updated, duplicates included, and
        // each is redrawn at its own index.
        writerItems.forEachIndexed { index, writerItem ->
            (writerItem as? WriterItem.Event)?.let { writerEvent ->
                if (marketId == writerEvent.marketId && outcomeNo == writerEvent.marketOutcomeId) {
                    writerEvent.selected = selected
                    view?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun detachView() {
        getWriter.clear()
        super.detachView()
    }

    override fun onWriterIdClick(eventId: Long) {
        if (eventId != view?.getEventId()) {
            return
        }
        // Clears the selection of every event item for this event whatever its market, and redraws
        // each one.
        writerItems.forEachIndexed { index, writerItem ->
            (writerItem as? WriterItem.Event)?.let { writerEvent ->
                writerEvent.selected = false
                view?.notifyItemChanged(index)
            }
        }
    }

    private fun showClosedBetToaster() {
        with(resourceRepository) {
            // The toaster shows only when the configured value is exactly "true"; "TRUE", a blank
            // value or any other text yields null or false, so nothing is shown.
            if (getString("authors_closed_bet_toaster_visible").toBooleanStrictOrNull() == true) {
                alerterHelper.showTribuneWatchAlertInfo(
                    message = getString("authors_closed_bet_toaster_message"),
                    button = getString("ok")
                )
            }
        }
    }
}
