/*
 * Defines the deposit screen's contract, in which the view only needs to load a web page URL.
 */
package com.ixrora.ui.user.account.deposit

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface DepositContract {

    interface View : BaseView {

        fun loadUrl(url: String)
    }

    interface Presenter : BasePresenter<View>
}
