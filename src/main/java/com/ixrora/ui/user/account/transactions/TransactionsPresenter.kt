/*
 * Runs the transactions screen: it loads bank accounts and transactions through use cases, pushes
 * the results to the view, and puts account deletion and withdrawal cancellation behind
 * confirmation dialogs. Before most requests the shared useCaseListener is attached, so the view
 * shows progress while the request runs. Results come back in the inner subscriber classes, which
 * update the view. The last non-empty transactions response is kept in transactionsResponse and
 * shown again after the cancel-withdraw dialogs close. detachView clears the account, transaction
 * and delete use cases before the base class detaches.
 */
package com.ixrora.ui.user.account.transactions

import android.os.Bundle
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.ConfirmDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.user.DeleteBankAccount
import com.ixrora.domain.usecase.user.GetBankAccounts
import com.ixrora.domain.usecase.user.GetTransactions
import com.ixrora.domain.usecase.user.PutCancelWithdraw
import com.ixrora.domain.usecase.user.model.Account
import com.ixrora.domain.usecase.user.model.BankAccountType
import com.ixrora.domain.usecase.user.model.Transaction
import com.ixrora.domain.usecase.user.request.CancelWithdrawRequest
import com.ixrora.domain.usecase.user.request.DeleteBankAccountRequest
import com.ixrora.domain.usecase.user.response.BankAccountResponse
import com.ixrora.domain.usecase.user.response.CancelWithdrawResponse
import com.ixrora.domain.usecase.user.response.TransactionsResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.user.account.editAccount.EditAccountFragment
import com.ixrora.ui.user.account.navigation.AccountNavigationController
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.Utility
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TransactionsPresenter @Inject constructor(
    private val navigationController: AccountNavigationController,
    private val getBankAccounts: GetBankAccounts,
    private val getTransactions: GetTransactions,
    private val deleteBankAccount: DeleteBankAccount,
    private val putCancelWithdraw: PutCancelWithdraw,
    private val alertDialogFactory: AlertDialogFactory,
    private val confirmDialogFactory: ConfirmDialogFactory,
    private val resourceRepository: ResourceRepository
) : BaseAbstractPresenter<TransactionsContract.View>(), TransactionsContract.Presenter {

    override fun onViewCreated() {
        navigationController.showAddAccount()
    }

    override fun onRefresh() {
        // The listener is set before execute so that onStart and onFinish drive the progress
        // indicator for this request.
        getTransactions.listener = useCaseListener
        val subscriber = TransactionsSubscriber()

        // Transactions of the last 180 days
        val startDate = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(180)
        // The end time is read on its own, so the window is 180 days × 86,400,000 ms =
        // 15,552,000,000 ms, plus the few milliseconds between the two reads.
        val endDate = System.currentTimeMillis()

        getTransactions.execute(subscriber, GetTransactions.Params(startDate, endDate))
    }

    /**
     * This is set only by a successful response that has transactions. An empty or failed load
     * leaves the last list in place, so the dialog callbacks show that earlier list again.
     */
    private var transactionsResponse: TransactionsResponse? = null

    override fun onResume() {
        this.view?.hideAccounts()
    }

    override fun onAccountSelected(account: Account) {
        val editAccountFragment = EditAccountFragment()
        val bundle = Bundle()
        // The edit screen gets the account as a Serializable argument under the key "account".
        bundle.putSerializable("account", account)
        editAccountFragment.arguments = bundle
        navigationController.showFragment(editAccountFragment, true)
    }

    override fun detachView() {
        getBankAccounts.clear()
        getTransactions.clear()
        deleteBankAccount.clear()
        super.detachView()
    }

    override fun onAccountRemoved(account: Account) {
        // This builds the name shown in the delete prompt. An IBAN account shows "BankName
        // (formatted IBAN)", with an empty name if the bank is null. An ININAL account shows the
        // bank name, or the raw iban if there is no bank. Any other type shows only the formatted
        // IBAN.
        val accountName = when (account.bankAccount.accountType) {
            BankAccountType.IBAN -> "${Utility.orEmpty(account.bank?.name)} (${account.bankAccount.formattedIban})"
            BankAccountType.ININAL -> account.bank?.name
                ?: Utility.orEmpty(account.bankAccount.iban)
            else -> account.bankAccount.formattedIban
        }
        val dialogText = resourceRepository.getFormattedString(
            "bank_account_delete_text", accountName
        )

        // The delete request is sent from the lambda passed to the dialog, not at once.
        confirmDialogFactory.showConfirmDialog(message = dialogText) {
            deleteBankAccount.listener = useCaseListener
            val subscriber = DeleteBankAccountSubscriber()
            val request = DeleteBankAccountRequest(
                account.bankAccount.accountType,
                account.bankAccount.iban
            )
            deleteBankAccount.execute(subscriber, DeleteBankAccount.Params(request))
        }
    }

    override fun loadTransactions() {
        getBankAccounts.listener = useCaseListener
        // This fetches bank accounts only, with no params. BankAccountsSubscriber fills the
        // account list and sets the empty, loading and error states.
        getBankAccounts.execute(BankAccountsSubscriber(), null)
    }

    override fun onTransactionClicked(transaction: Transaction) {
        val cancelWithdrawRequest = CancelWithdrawRequest(transaction.id)
        confirmDialogFactory.showCancelWithdrawDialog(
            message = resourceRepository.getString(R.string.amount_cancel_dialog_message),
            onCancel = {
                view?.showTransactions(transactionsResponse?.transactions!!)
                putCancelWithdraw.listener = useCaseListener
                val subscriber = PutCancelWithdrawSubscriber()
                putCancelWithdraw.execute(
                    subscriber, PutCancelWithdraw.Params(
                        cancelWithdrawRequest
                    )
                )
            },
            onContinue = {
                if (transactionsResponse?.transactions.hasItems()) {
                    view?.showTransactions(transactionsResponse?.transactions!!)
                }
            },
            onClose = {
                if (transactionsResponse?.transactions.hasItems()) {
                    view?.showTransactions(transactionsResponse?.transactions!!)
                }
            }
        )
    }

    override fun loadTransactionsBetween(startDate: Long, endDate: Long) {
        // The flow matches onRefresh but uses the caller's range. The listener is not set here, so
        // it keeps any earlier assignment.
        val subscriber = TransactionsSubscriber()

        val params = GetTransactions.Params(startDate, endDate)
        getTransactions.execute(subscriber, params)
    }

    /**
     * One listener is shared by all use cases, so any request that is running toggles the same
     * progress indicator.
     */
    private val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.setProgressVisible(true)
        }

        override fun onFinish() {
            view?.setProgressVisible(false)
        }
    }

    inner class TransactionsSubscriber : ApiCallback<TransactionsResponse> {

        override fun onError(e: ApiError) {
            view?.setRefreshing(true)
            // The net effect is that refreshing stays on only when the view has no accounts.
            view?.setRefreshing(!view?.accounts.hasItems())
        }

        override fun onSuccess(response: TransactionsResponse) {
            // When the list is empty, the empty state shows only if there are no accounts,
            // refreshing stays on, and the cached response is not changed.
            if (response.transactions.isNullOrEmpty()) {
                if (!view?.accounts.hasItems()) view?.setEmptyVisible(true)
                view?.setRefreshing(true)
            } else {
                view?.setEmptyVisible(false)
                view?.setRefreshing(false)
                view?.showTransactions(response.transactions)
                transactionsResponse = response
            }
        }
    }

    inner class PutCancelWithdrawSubscriber : ApiCallback<CancelWithdrawResponse> {

        override fun onError(e: ApiError) {
            // The error dialog shows the message mapped from the error. When it is dismissed, the
            // cached list is shown again if it has items.
            alertDialogFactory.showErrorDialog(resourceRepository.getErrorMessage(e)) {
                if (transactionsResponse?.transactions.hasItems()) {
                    view?.showTransactions(transactionsResponse?.transactions!!)
                }
            }
        }

        override fun onSuccess(response: CancelWithdrawResponse) {
            alertDialogFactory.showCancelWithdrawSuccessDialog(
                resourceRepository.getString("amount_cancel_success_message")
            ) {
                // The list is cleared first, then onRefresh reloads the last 180 days, which
                // caches the new response.
                view?.showTransactions(arrayListOf())
                onRefresh()
            }
        }
    }

    inner class DeleteBankAccountSubscriber : ApiCallback<BaseResponse> {

        override fun onError(e: ApiError) {
            // The error's own message is shown with a null callback.
            alertDialogFactory.showWarningDialog(e.message, null)
        }

        override fun onSuccess(response: BaseResponse) {
            // Only the no-transactions state is shown. The account list is not fetched again here.
            view?.showNoTransactions()
        }
    }

    inner class BankAccountsSubscriber : ApiCallback<BankAccountResponse> {

        override fun onError(e: ApiError) {
            // Only a ServerError shows the empty state. Other error types leave the view as it is.
            if (e is ApiError.ServerError) {
                view?.setEmptyVisible(true)
            }
        }

        override fun onSuccess(response: BankAccountResponse) {
            val accountList = response.accounts as ArrayList<Account>?

            if (accountList.isNullOrEmpty()) {
                view?.setLoadingVisible(false)
            } else {
                view?.setEmptyVisible(false)
                view?.setLoadingVisible(true)
                view?.showAccounts(accountList)
                // The error view is hidden only when there is exactly one account and it is
                // ININAL. For example, [ININAL] hides it, while [IBAN] or [ININAL, IBAN] shows it.
                view?.setErrorVisible(!(accountList.size == 1 && accountList.any { it.bankAccount.accountType == BankAccountType.ININAL }))
            }
        }
    }
}
