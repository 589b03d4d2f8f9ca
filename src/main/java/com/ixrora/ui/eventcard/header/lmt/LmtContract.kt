/*
 * Pairs view and presenter interfaces that add nothing to the base MVP contracts.
 */
package com.ixrora.ui.eventcard.header.lmt

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

class LmtContract {

    interface View : BaseView

    interface Presenter : BasePresenter<View>
}
