/*
 * Declares how the edit-account screen and its presenter work together. The view holds the account
 * being edited and exposes display, focus, progress and checkbox controls. The presenter loads the
 * account, checks IBAN input against the stored one and sends the update.
 */
package com.ixrora.ui.user.account.editAccount

import com.ixrora.domain.usecase.user.model.Account
import com.ixrora.domain.usecase.user.model.BankAccount
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

class EditAccountContract {

    interface View : BaseView {
        val account: Account?

        fun goBack()
        fun showAccountDetails()
        fun focusIbanInput()
        fun showProgress()
        fun hideProgress()
        fun setDefaultAccountEnabled(enabled: Boolean)
        fun showBankAvatar(avatarUrl: String, progress: Boolean)
        /**
         * The fragment treats status 1 as locking the default-account checkbox in the checked
         * state, and any other value as unlocking it.
         */
        fun updateDefaultAccountState(status: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun loadAccount()
        fun updateAccount(bankAccount: BankAccount)
        fun validateIban(ibanInput: String, baseIban: String): Boolean
    }
}
