/*
 * MVP pair for the help detail page: an empty view and a presenter exposing its cached games and a
 * per-type playable check.
 */
package com.ixrora.ui.jaldaRix.help.helpDetail

import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface JaldaRixHelpContract {

    interface View: BaseView {

    }

    interface Presenter: BasePresenter<View> {

        val games: ArrayList<DigitalGame>?

        fun isGameAvailable(type: String): Boolean

    }

}
