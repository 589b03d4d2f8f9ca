/*
 * Pairs the account activity's view and presenter on top of the base MVP contracts.
 */
package com.ixrora.ui.user.account

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface AccountActivityContract {

    interface View : BaseView
    interface Presenter : BasePresenter<View>
}
