package com.ixrora.ui.main.gambling

import com.ixrora.domain.usecase.cms.model.GamblingResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

class GamblingContract {
    /**
     *
     * View interface that acts as a callback mechanism between Presenter and View.
     */
    interface View : BaseView {

        /**
         * It set gambling response over content information source
         * @param {GamblingResponse}: gambling response information
         */
        fun showGambling(gamblingResponse: GamblingResponse)
    }

    /**
     *
     * Presenter interface, which drill down your view(Activity/Fragment)
     * into pieces, each piece having their own respective Presenter.
     */
    interface Presenter : BasePresenter<View>
}
