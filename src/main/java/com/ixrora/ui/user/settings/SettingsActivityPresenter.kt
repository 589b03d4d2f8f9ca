/*
 * Presenter for the settings activity that adds nothing beyond the base presenter's behaviour.
 */
package com.ixrora.ui.user.settings

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import javax.inject.Inject

class SettingsActivityPresenter @Inject constructor() :
    BaseAbstractPresenter<SettingsActivityContract.View>(), SettingsActivityContract.Presenter
