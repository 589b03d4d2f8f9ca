/*
 * Defines the MVP pair for the transactions screen. The View renders accounts, a transaction list
 * and its empty, error, refresh, loading and progress states. The Presenter reacts to lifecycle
 * events, refreshes, account selection or removal, and transaction clicks. The presenter can also
 * read the view's current account list through the accounts property.
 */
package com.ixrora.ui.user.account.transactions

import com.ixrora.domain.usecase.user.model.Account
import com.ixrora.domain.usecase.user.model.Transaction
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

import java.util.ArrayList

class TransactionsContract {

    interface View : BaseView {

        fun showAccounts(accounts: ArrayList<Account>)

        val accounts: ArrayList<Account>

        fun hideAccounts()

        fun showTransactions(transactions: ArrayList<Transaction>)

        fun showNoTransactions()

        fun setErrorVisible(visible: Boolean)

        fun setEmptyVisible(visible: Boolean)

        fun setRefreshing(refreshing: Boolean)

        fun setLoadingVisible(visible: Boolean)

        fun setProgressVisible(visible: Boolean)
    }

    interface Presenter : BasePresenter<View> {

        fun onViewCreated()

        fun onRefresh()

        fun onResume()

        fun onAccountSelected(account: Account)

        fun onAccountRemoved(account: Account)

        fun loadTransactions()

        fun loadTransactionsBetween(start: Long, end: Long)
        fun onTransactionClicked(transaction: Transaction)

    }
}
