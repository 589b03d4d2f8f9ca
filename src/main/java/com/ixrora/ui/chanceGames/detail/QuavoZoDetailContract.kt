/*
 * Defines the two sides of the scratch detail screen: the presenter's loadScratch fetches coupon
 * data, and the view receives it through showScratchData while toggling its progress indicator and
 * refreshing the balance.
 */
package com.ixrora.ui.chanceGames.detail

import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchBody
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchRequest
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface QuavoZoDetailContract {

    interface View : BaseView {

        fun showScratchData(scratchData: QuavoZoScratchBody?)

        fun refreshAmount()

        fun hideProgress()

        fun showProgress2()

    }

    interface Presenter : BasePresenter<View> {

        fun loadScratch(scratchRequest: QuavoZoScratchRequest)

    }
}
