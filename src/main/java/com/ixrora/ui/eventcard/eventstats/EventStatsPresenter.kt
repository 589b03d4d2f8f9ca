/*
 * Adds nothing to BaseAbstractPresenter; the empty @Inject constructor lets Dagger create it.
 */
package com.ixrora.ui.eventcard.eventstats

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import javax.inject.Inject

class EventStatsPresenter @Inject constructor() : BaseAbstractPresenter<EventStatsContract.View>(),
    EventStatsContract.Presenter {

}
