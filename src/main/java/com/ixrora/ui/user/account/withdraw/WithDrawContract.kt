/*
 * Defines the withdraw screen's MVP pair. The presenter loads the balance and bank accounts, then
 * validates and submits an amount split into whole and penny text. The view shows accounts,
 * balances, progress and the empty state, and clears the inputs.
 */
package com.ixrora.ui.user.account.withdraw

import com.ixrora.domain.usecase.user.model.Account
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface WithDrawContract {
    interface View : BaseView {
        fun setBankAccounts(accounts: ArrayList<Account>)
        fun showProgress(show: Boolean)
        fun showEmptyState(show: Boolean)
        fun setNotDrawableMoney(value: Double)
        fun showBankSelection()
        fun setDrawableMoney(value: Double)
        fun clearInputs()
    }

    interface Presenter : BasePresenter<View> {
        fun requestBalance()
        fun loadAccounts()
        fun isAmountValid(text: String): Boolean
        fun submitWithdraw(amount: String, penny: String, account: Account)
    }
}
