/*
 * Contract between the add-account presenter and its fragment. The presenter drives the list rows,
 * progress, default-account checkbox and bank logo through the view. The view asks the presenter
 * to save an account and to validate IBAN text.
 */
package com.ixrora.ui.user.account.addaccount

import com.ixrora.domain.usecase.user.model.BankAccount
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.user.account.addaccount.model.AddAccountItem

class AddAccountContract {

    interface View : BaseView {
        fun setItems(items: ArrayList<AddAccountItem>)
        fun showProgress()
        fun hideProgress()
        fun onSaveFinished()
        fun closePage()
        /**
         * In the fragment, a count of 0 hides the checkbox, disables it and checks it. A count of
         * 1 or more shows it and enables it.
         */
        fun setDefaultAccountVisibility(accountCount: Int)
        fun scrollToEnd()
        fun updateBankAccountStatus(logoUrl: String, isVisible: Boolean)
        fun setDefaultAccountEnabled(enabled: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun addAccount(bankAccount: BankAccount)
        /**
         * The fragment enables submit exactly when this returns true.
         */
        fun isIbanValid(iban: String): Boolean
    }

}
