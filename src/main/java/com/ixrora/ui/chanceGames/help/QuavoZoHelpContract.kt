/*
 * Declares an empty view and presenter pair for the help screen.
 */
package com.ixrora.ui.chanceGames.help

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface QuavoZoHelpContract {
    interface View : BaseView
    interface Presenter : BasePresenter<View>
}
