/*
 * Declares the MVP pair for the race results screen: the presenter loads results for a date
 * string, and the view receives them along with their date.
 */
package com.ixrora.ui.selvovex.race.result

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem

interface SelvoVexResultContract {

    interface View : BaseView {

        fun showResults(dateValue: String, list: ArrayList<SelvoVexResultItem>)

    }

    interface Presenter : BasePresenter<View> {
        fun loadResults(date: String, refresh: Boolean)
    }
}
