/*
 * Declares the surprise dialog's view, which adds no methods, and the presenter actions behind its
 * details and home buttons.
 */
package com.ixrora.ui.fendadex.result.surprise

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface LansaRaContract {

    interface View : BaseView

    interface Presenter : BasePresenter<View> {
        fun navigateToDetails(campaignId: Long)
        fun navigateToHome()
    }
}
