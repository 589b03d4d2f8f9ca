/*
 * Declares an empty view and presenter pair for the home screen.
 */
package com.ixrora.ui.chanceGames.home

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface QuavoZoHomeContract {
    interface View : BaseView

    interface Presenter : BasePresenter<View> {
    }
}
