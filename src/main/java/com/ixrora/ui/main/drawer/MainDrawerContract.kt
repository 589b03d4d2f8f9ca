/*
 * The drawer screen and its presenter talk through this contract: the presenter pushes login
 * state, user name masking and the show-user-info selection into View, and View forwards menu
 * picks and sign-in, profile, deposit and withdraw actions to Presenter.
 */
package com.ixrora.ui.main.drawer

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.main.drawer.model.MainDrawerMenuType

interface MainDrawerContract {

    interface View : BaseView {

        fun showUserInfo(
            loggedIn: Boolean,
            userId: String,
            userNameHidden: Boolean,
            userName: String
        )

        fun closeDrawer()
        fun setUserNameHidden(userNameHidden: Boolean)
        fun setUserInfoSelected(hidden: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun onMenuItemSelected(item: MainDrawerMenuType)
        fun openWithdrawPage()
        fun openDepositPage()
        fun openSignIn()
        fun openProfile()
    }
}
