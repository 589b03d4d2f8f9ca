/*
 * Pairs the prize screen's view, which shows either a list of result items or an empty state, with
 * a presenter that loads prizes for a key and a date.
 */
package com.ixrora.ui.selvovex.race.result.prize

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem

interface SelvoVexResultPrizeContract {

    interface View : BaseView {
        fun showEmptyState()
        fun showPrizes(list: ArrayList<SelvoVexResultItem>)
    }

    interface Presenter : BasePresenter<View> {
        fun loadPrizes(hippodromeKey: String?, date: String?)
    }

}
