/*
 * MVP contract for the about screen: the view adds nothing to its base, and the presenter adds one
 * call that loads the app version.
 */
package com.ixrora.ui.support.about

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

class AboutFragmentContract {

    interface View : BaseView

    interface Presenter : BasePresenter<View> {
        fun loadAppVersion()
    }
}
