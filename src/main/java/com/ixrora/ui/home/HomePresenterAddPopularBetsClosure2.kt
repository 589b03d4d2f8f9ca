/*
 * Callback that clears all events from the bet manager and then adds the given event-to-odd bets,
 * so older selections are removed first.
 */
package com.ixrora.ui.home

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.ui.betslip.model.BetOddItem

internal class HomePresenterAddPopularBetsClosure2(
    val presenter: HomePresenter,
    val bets: HashMap<EventResponse, BetOddItem>
) : () -> Unit {

    override fun invoke() {
        presenter.betManager.clearAllEvents()
        presenter.addBetsToCart(bets)
    }
}
