/*
 * Links the screen's presenter and view: the view asks for the detail with a hippodrome key and a
 * date, and the presenter answers with showResultDetail.
 */
package com.ixrora.ui.selvovex.race.result.prizeDetail

import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultDetailResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface SelvoVexResultDetailContract {

    interface Presenter : BasePresenter<View> {
        fun loadPrizeDetail(resultHippodromeKey: String?, resultDate: String?)
    }

    interface View : BaseView {
        fun showResultDetail(response: SelvoVexResultDetailResponse)
    }

}
