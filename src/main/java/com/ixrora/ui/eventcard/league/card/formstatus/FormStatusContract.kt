/*
 * Sets the MVP contract for the league form card. The view reports toggle positions, and the
 * presenter answers with rows or an empty state.
 */
package com.ixrora.ui.eventcard.league.card.formstatus

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.eventcard.league.card.formstatus.model.StandingsFormItem

interface FormStatusContract {

    interface Presenter : BasePresenter<View> {
        fun onSwitchChanged(position: Int)
    }

    interface View : BaseView {
        fun showItems(items: ArrayList<StandingsFormItem>)
        /**
         * When isShow is true, the text replaces the list.
         */
        fun showEmptyState(text: String, isShow: Boolean)
    }
}
