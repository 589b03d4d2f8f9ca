/*
 * Presenter for the settings screen that reads the user and the settings response straight from
 * TribuneManager on every access and keeps no copy of its own.
 */
package com.ixrora.ui.tribune.settings

import com.ixrora.domain.usecase.tribune.model.TribuneUser
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserSettingsResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.tribune.TribuneManager
import javax.inject.Inject

class TribuneSettingsPresenter @Inject constructor(val tribuneManager: TribuneManager) :
    BaseAbstractPresenter<TribuneSettingsContract.View>(),
    TribuneSettingsContract.Presenter {
    override val tribuneUser: TribuneUser?
        get() = tribuneManager.user

    override val userSettingsResponse: TribuneUserSettingsResponse?
        get() = tribuneManager.userSettingsResponse
}
