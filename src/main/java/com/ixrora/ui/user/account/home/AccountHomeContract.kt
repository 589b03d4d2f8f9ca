/*
 * Declares the MVP pair for the account home screen: a view with no methods of its own and a
 * presenter with five navigation actions.
 */
package com.ixrora.ui.user.account.home

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

class AccountHomeContract {
    interface View: BaseView{

    }

    interface Presenter : BasePresenter<View> {
        fun openWallet()
        fun openDeposit()
        fun openTransactions()
        fun openBilyonCard()
        fun openWithdraw()
    }
}
