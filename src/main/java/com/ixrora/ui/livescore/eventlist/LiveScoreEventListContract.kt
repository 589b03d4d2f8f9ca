/*
 * Binds the event-list view and presenter to the base list contract without adding members.
 */
package com.ixrora.ui.livescore.eventlist

import com.ixrora.ui.livescore.base.LiveScoreBaseListContract

interface LiveScoreEventListContract : LiveScoreBaseListContract {

    interface View : LiveScoreBaseListContract.View

    interface Presenter : LiveScoreBaseListContract.Presenter<View>
}
