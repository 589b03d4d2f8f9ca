/*
 * Pairs a result detail page with its presenter: the page asks for one leg to be loaded and
 * receives the rows to show.
 */
package com.ixrora.ui.selvovex.race.result.prizeDetail.prizeDetailPage

import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultDetailLeg
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem

interface SelvoVexResultDetailPageContract {

    interface View : BaseView {
        fun showResultItems(items: ArrayList<SelvoVexResultItem>)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The title is passed on with the leg to build the rows.
         */
        fun loadLeg(leg: SelvoVexResultDetailLeg, title: String)
    }
}
