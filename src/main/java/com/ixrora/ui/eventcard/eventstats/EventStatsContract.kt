/*
 * Declares statistics view and presenter types that add nothing to the shared event page contract.
 */
package com.ixrora.ui.eventcard.eventstats

import com.ixrora.ui.eventcard.page.EventPageContract

interface EventStatsContract {

    interface View : EventPageContract.View {

    }

    interface Presenter : EventPageContract.Presenter<View> {

    }

}
