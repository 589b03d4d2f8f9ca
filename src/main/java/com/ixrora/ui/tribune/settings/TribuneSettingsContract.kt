/*
 * MVP contract for the settings screen. The view adds nothing to BaseView, and the presenter
 * exposes the current user and the last settings response, either of which may be null.
 */
package com.ixrora.ui.tribune.settings

import com.ixrora.domain.usecase.tribune.model.TribuneUser
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserSettingsResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface TribuneSettingsContract {
    interface View : BaseView
    interface Presenter : BasePresenter<View> {
        val tribuneUser: TribuneUser?
        val userSettingsResponse: TribuneUserSettingsResponse?
    }
}
