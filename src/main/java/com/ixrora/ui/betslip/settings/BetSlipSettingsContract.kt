/*
 * Pairs the bet slip settings view and presenter: the presenter saves five toggles and reads the
 * session's user detail, and the view learns of a successful save.
 */
package com.ixrora.ui.betslip.settings

import com.ixrora.domain.usecase.login.model.UserDetail
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface BetSlipSettingsContract {

    interface View : BaseView {

        fun onSaveSuccess(closeEnabled: Boolean?)

    }

    interface Presenter : BasePresenter<View> {

        fun saveSettings(acceptHigherOdds: Boolean, acceptLowerOdds: Boolean, quickLiveMatches: Boolean, quickPreMatches: Boolean, acceptPredicta: Boolean)

        fun getUserDetail(): UserDetail?

    }
}
