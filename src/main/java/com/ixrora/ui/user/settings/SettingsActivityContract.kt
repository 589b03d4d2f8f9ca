/*
 * Marker contract that pairs the settings activity's view and presenter types and adds no methods.
 */
package com.ixrora.ui.user.settings

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface SettingsActivityContract {

    interface View : BaseView

    interface Presenter : BasePresenter<View>

}
