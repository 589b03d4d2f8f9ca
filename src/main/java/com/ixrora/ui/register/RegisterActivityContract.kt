/*
 * Declares the empty MVP view and presenter types for the registration activity.
 */
package com.ixrora.ui.register

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface RegisterActivityContract {

    interface View : BaseView {

    }

    interface Presenter : BasePresenter<View> {
    }
}
