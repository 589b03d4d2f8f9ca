/*
 * Runs the edit-bank-account screen. When attached, it loads the user's bank accounts to set the
 * default-account control. While the user types an IBAN, it looks up the bank and shows its
 * avatar. updateAccount sends the edited account through UpdateBankAccount, and BankSubscriber
 * reports the result in a dialog the user cannot cancel. Two UseCaseListener objects tie the start
 * and finish of a use case to view state, and detachView clears the use cases before the base
 * class drops the view.
 */
package com.ixrora.ui.user.account.editAccount

import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.user.AddBankAccount
import com.ixrora.domain.usecase.user.GetBankAccounts
import com.ixrora.domain.usecase.user.GetBankInfo
import com.ixrora.domain.usecase.user.UpdateBankAccount
import com.ixrora.domain.usecase.user.model.Bank
import com.ixrora.domain.usecase.user.model.BankAccount
import com.ixrora.domain.usecase.user.response.AddBankAccountResponse
import com.ixrora.domain.usecase.user.response.BankAccountResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.user.account.navigation.AccountNavigationController
import com.ixrora.ui.user.account.transactions.TransactionsFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty

import javax.inject.Inject

class EditAccountPresenter @Inject constructor(
    private val addBankAccount: AddBankAccount,
    private val updateBankAccount: UpdateBankAccount,
    private val getBankAccounts: GetBankAccounts,
    private val getBankInfo: GetBankInfo,
    private val alertDialogFactory: AlertDialogFactory,
    private val resourceRepository: ResourceRepository,
    private val navigationController: AccountNavigationController) : BaseAbstractPresenter<EditAccountContract.View>(), EditAccountContract.Presenter {
    /**
     * Disables the default-account control when the account fetch starts; onFinish does nothing,
     * so nothing in this listener enables it again.
     */
    private val checkBoxListener = object : UseCaseListener {
        override fun onStart() {
            view?.setDefaultAccountEnabled(false)
        }

        override fun onFinish() {
        }
    }

    /**
     * Shows progress for the whole account update and hides it when the use case finishes,
     * whatever the outcome.
     */
    private val progressViewListener = object : UseCaseListener {
        override fun onStart() {
            view?.showProgress()
        }

        override fun onFinish() {
            view?.hideProgress()
        }
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // The listener is set before execute so that its onStart runs for this very fetch.
        getBankAccounts.listener = checkBoxListener
        getBankAccounts.execute(BankAccountsSubscriber(), null)
    }

    /**
     * The spaces are stripped only for the lookup and the comparison; the length checks use the
     * raw text. So "TR12 3456" (raw 9, stripped 8) neither starts a lookup nor clears the avatar.
     */
    override fun validateIban(iban: String, original: String): Boolean {
        val text = iban.replace(" ", "")

        // Look up the bank as soon as enough IBAN characters are entered
        if (text.length >= 9) {
            // Each call with at least 9 stripped characters starts a new lookup, so every
            // keystroke past that point sends its own request.
            val getBankInfoSubscriber = GetBankInfoSubscriber()
            val params = GetBankInfo.Params(text)
            getBankInfo.execute(getBankInfoSubscriber, params)
        } else if (iban.length < 9) {
            // Passing false clears the bank avatar once the typed IBAN is too short to look up.
            view?.showBankAvatar("", false)
        }

        // Valid only when the formatted IBAN is complete and differs from the original one
        return iban.length == 32 && iban.replace(" ", "") != original;
    }

    override fun updateAccount(account: BankAccount) {
        // The progress listener is attached just before execute, so the spinner wraps this update
        // call.
        updateBankAccount.listener = progressViewListener
        val subscriber = BankSubscriber()
        val params = UpdateBankAccount.Params(account)
        updateBankAccount.execute(subscriber, params)
    }

    override fun detachView() {
        // The use cases are cleared before super.detachView, while the presenter still holds its
        // view.
        addBankAccount.clear()
        updateBankAccount.clear()
        getBankAccounts.clear()
        super.detachView()
    }

    /**
     * Passes only the number of accounts to the view; fetch errors are ignored, so the control
     * keeps the state checkBoxListener gave it.
     */
    inner class BankAccountsSubscriber : ApiCallback<BankAccountResponse> {
        override fun onError(e: ApiError) {}

        override fun onSuccess(t: BankAccountResponse) {
            view?.updateDefaultAccountState(t.accounts.size)
        }
    }

    inner class BankSubscriber : ApiCallback<AddBankAccountResponse> {
        override fun onError(e: ApiError) {
            val resultMessage = resourceRepository.getErrorMessage(e)
            // Refocuses the IBAN field so the user can correct it and try again.
            val clickListener: () -> Unit = {
                view?.focusIbanInput()
            }
            // The second dialog action leaves this screen for the transactions list, pushed with
            // true as the second argument.
            val transactionsListener: () -> Unit = {
                navigationController.navigate(TransactionsFragment(), true)
            }

            val alertDialog = alertDialogFactory.createUnsuccessfulAccountDialog(resultMessage, clickListener, transactionsListener)
            // A non-cancelable dialog forces the user to choose one of its two actions instead of
            // dismissing it.
            alertDialog.isCancelable = false
            alertDialogFactory.addDialog(alertDialog)
        }

        /**
         * The dialog shows the response's resultMessage, and confirming it sends the view back.
         */
        override fun onSuccess(t: AddBankAccountResponse) {
            val response = t
            val clickListener: () -> Unit = {
                view?.goBack()
            }

            val alertDialog = alertDialogFactory.createSuccessDialog(response.resultMessage, clickListener)
            alertDialog.isCancelable = false
            alertDialogFactory.addDialog(alertDialog)
        }
    }

    inner class GetBankInfoSubscriber : ApiCallback<Bank> {
        /**
         * Lookup failures are ignored, so the avatar shown last stays visible.
         */
        override fun onError(e: ApiError) {
        }

        override fun onSuccess(t: Bank) {
            // orEmpty keeps a null avatar from reaching the view, and true asks the view to show
            // it.
            view?.showBankAvatar(t.avatar.orEmpty(), true)
        }
    }

    override fun loadAccount() {
        // Shows details only when the view already holds an account; otherwise the screen keeps
        // its default content.
        if (view?.account != null) {
            view?.showAccountDetails()
        }
    }
}
