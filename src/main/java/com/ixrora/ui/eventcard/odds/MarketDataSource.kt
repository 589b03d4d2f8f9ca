/*
 * Holds per-fragment state shared by the odds presenter and its listeners: cached market tabs, a
 * signal after live changes, and the loaded event.
 */
package com.ixrora.ui.eventcard.odds

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.eventcard.eventodds.model.MarketOddGroup
import com.ixrora.injection.scopes.PerFragment
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@PerFragment
class MarketDataSource @Inject constructor() {

    val markets = HashMap<Int, MarketOddGroup>() // key: market tab id

    val marketsSubject = PublishSubject.create<Boolean>() // emits after odd changes are applied

    /**
     * Set by the presenter's event callback and reset to null on each attachView.
     */
    var eventResponse: EventResponse? = null
}
