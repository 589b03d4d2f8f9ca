/*
 * Turns a tapped odd into a bet slip entry by checking it against a selection-events response.
 * SelectionEventApiCallback is an inner class, so it uses this view model's mapper, bet manager,
 * alert helper and string source. On success it looks for the event with the same event, market
 * and outcome, builds the odd and event models from it, and hands them to BetManager. When there
 * is no match, or the request fails, it shows the closed-bet alert instead.
 */
package com.ixrora.ui.webview.eurocup

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.toEventResponse
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.mapper.GameListMapper
import com.ixrora.ui.internal.BaseViewModel
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class EuroCupWebViewViewModel @Inject constructor(private val getSelectionEvents: GetSelectionEvents,
                                                  private val alerterHelper: AlerterHelper,
                                                  private val gameListMapper: GameListMapper,
                                                  private val betManager: BetManager,
                                                  private val resourceRepository: ResourceRepository,
                                                  private val betMapper: BetMapper) : BaseViewModel() {

  inner class SelectionEventApiCallback(val oddItem: Odd,private val tag:String?) : ApiCallback<SelectionEventResponse> {
    override fun onSuccess(response: SelectionEventResponse) {
      // find returns the first match and skips null events and events with no odd. For example, a
      // tapped odd with event 10, market 5 and outcome 2 matches only event 10 whose odd has
      // market 5 and outcome 2; event 10 with outcome 1 is passed over.
      val selectionEvent = response.events?.find {
        it != null && oddItem.eventId == it.eventId && it.odd?.let { selectionOdd ->
            selectionOdd.marketId == oddItem.marketId && selectionOdd.outcomeNo == oddItem.outcomeNo
          } ?: false
        }
        val outcomeOdd = selectionEvent?.odd

      if (selectionEvent != null && outcomeOdd != null) {
        // The odd item is built from the odd in the response, so the slip gets the response's
        // current values rather than those of the tapped item.
        val oddItemUI = gameListMapper.createOddBoxItem(oddItem.eventId, outcomeOdd)
        val eventSelectionResponse = selectionEvent.toEventResponse(outcomeOdd.mbs)
        betManager.toggleOdd(
          null,
          label = tag,
          betOddItem = BetMapper.toBetOddItem(oddItemUI),
          eventResponse = eventSelectionResponse,
          addOnly = true
        )
      } else {
        // A missing selection gets the same closed-bet message as a failed request, so the user
        // sees one alert for both cases.
        alerterHelper.showTribuneWatchAlertInfo(
          resourceRepository.getString("authors_closed_bet_toaster_message"),
          resourceRepository.getString("ok")
        )
      }

    }

    override fun onError(error: ApiError) {
      alerterHelper.showTribuneWatchAlertInfo(
        resourceRepository.getString("authors_closed_bet_toaster_message"),
        resourceRepository.getString("ok")
      )
    }
  }

}
