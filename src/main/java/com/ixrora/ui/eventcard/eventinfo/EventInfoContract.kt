/*
 * Declares event-info view and presenter types that add nothing to the shared event page contract.
 */
package com.ixrora.ui.eventcard.eventinfo

import com.ixrora.ui.eventcard.page.EventPageContract

interface EventInfoContract {

    interface View : EventPageContract.View {

    }

    interface Presenter : EventPageContract.Presenter<View> {

    }

}
