/*
 * Ties the social page's view and presenter to the shared event-page contract without adding
 * members.
 */
package com.ixrora.ui.eventcard.social

import com.ixrora.ui.eventcard.page.EventPageContract

interface EventSocialContract {

    interface View : EventPageContract.View {

    }

    interface Presenter : EventPageContract.Presenter<View> {

    }
}
