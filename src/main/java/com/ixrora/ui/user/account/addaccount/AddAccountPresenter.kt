/*
 * Drives the add-bank-account screen: when a view attaches it loads the user's existing bank
 * accounts, and when the user saves it submits the new account and reports the outcome. Each
 * request runs through an injected use case with a nested callback class, and results reach the
 * view only through getView(), so a detached view makes them no-ops. The loaded accounts are kept
 * in a shared list that the save-success path later reads to build its analytics event. Loading
 * may chain a national-id request before list items are built, depending on existing account types
 * and a remote config flag.
 */
package com.ixrora.ui.user.account.addaccount

import android.os.Handler
import android.os.Looper
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.user.AddBankAccount
import com.ixrora.domain.usecase.user.GetBankAccounts
import com.ixrora.domain.usecase.user.GetBankInfo
import com.ixrora.domain.usecase.user.GetUserNationalId
import com.ixrora.domain.usecase.user.model.Account
import com.ixrora.domain.usecase.user.model.Bank
import com.ixrora.domain.usecase.user.model.BankAccount
import com.ixrora.domain.usecase.user.model.BankAccountType
import com.ixrora.domain.usecase.user.response.AddBankAccountResponse
import com.ixrora.domain.usecase.user.response.BankAccountResponse
import com.ixrora.domain.usecase.user.response.UserNationalIdResponse
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.user.account.addaccount.mapper.BankAccountMapper
import com.ixrora.ui.user.account.navigation.AccountNavigationController
import com.ixrora.ui.user.account.transactions.TransactionsFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orFalse
import timber.log.Timber
import javax.inject.Inject

class AddAccountPresenter @Inject constructor(
    private val addBankAccount: AddBankAccount,
    private val getBankAccounts: GetBankAccounts,
    @JvmField
    val getBankInfo: GetBankInfo,
    private val getUserNationalId: GetUserNationalId,
    private val alertDialogFactory: AlertDialogFactory,
    private val resourceRepository: ResourceRepository,
    private val navigationController: AccountNavigationController,
    private val bankAccountMapper: BankAccountMapper,
    private val analyticsManager: AnalyticsManager,
    private val sessionManager: SessionManager,
    private val bottomSheetDialogBuilderFactory: BottomSheetDialogBuilderFactory
) : BaseAbstractPresenter<AddAccountContract.View>(), AddAccountContract.Presenter {
    /**
     * Only disables the default-account toggle when the accounts request starts; nothing is
     * re-enabled in onFinish, and the error path re-enables it itself.
     */
    private val checkBoxListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            getView()?.setDefaultAccountEnabled(enabled = false)
        }

        override fun onFinish() {}
    }
    /**
     * Wraps the add-account request so a progress indicator is shown for its duration.
     */
    private val progressViewListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            getView()?.showProgress()
        }

        override fun onFinish() {
            getView()?.hideProgress()
        }
    }
    /**
     * Cache of the last loaded accounts, replaced wholesale on each successful load and read by
     * BankSubscriber for analytics; it stays empty if loading fails.
     */
    private val accounts: ArrayList<Account> = ArrayList()

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // The listener is assigned before execute so it is in place when the request starts.
        getBankAccounts.listener = checkBoxListener
        getBankAccounts.execute(BankAccountsSubscriber(), null)
    }

    /**
     * The value returned comes only from the length of the raw input, spaces included: a
     * 32-character string gives true and any other length gives false; the delayed block only
     * writes a log line.
     */
    override fun isIbanValid(iban: String): Boolean {
        val ibanWithoutSpace = iban.replace(" ", "")
        Handler(Looper.getMainLooper()).postDelayed({
            val ibanIsValid = runCatching {
                (java.lang.Long.parseLong(ibanWithoutSpace.substring(4))
                    * 100 + java.lang.Long.parseLong(ibanWithoutSpace.substring(0, 4))) % 97 == 1L
            }.getOrDefault(false)
            Timber.tag("myLog").d("isValid : %s", ibanIsValid)
        }, 400)
        return iban.length == 32
    }

    /**
     * The use cases are cleared while the view is still attached, before the base class detaches
     * it.
     */
    override fun detachView() {
        addBankAccount.clear()
        getBankAccounts.clear()
        getUserNationalId.clear()
        super.detachView()
    }

    /**
     * An account with a null accountType is dropped silently: no request, no progress and no
     * dialog.
     */
    override fun addAccount(account: BankAccount) {
        val bankAccountType = account.accountType
        if (bankAccountType != null) {
            addBankAccount.listener = progressViewListener
            val callback = BankSubscriber(account)
            addBankAccount.execute(callback, AddBankAccount.Params(account))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Handles the accounts load started in attachView.
     */
    inner class BankAccountsSubscriber: ApiCallback<BankAccountResponse> {
        override fun onSuccess(data: BankAccountResponse) {
            val bankAccountResponse = data
            val accountList = bankAccountResponse.accounts
            // clear() before addAll keeps the cache free of duplicates when the load runs again.
            accounts.apply {
                clear()
                addAll(accountList)
            }
            getView()?.let {
                // True when any loaded account has type ININAL; only when there is none and the
                // config flag is on does the national id get fetched first.
                val isInIningExistedBankAccount = bankAccountResponse.accounts.any { it.bankAccount.accountType == BankAccountType.ININAL }
                val config = resourceRepository.configManager.config
                // A missing config counts as false, so the direct item-building branch is taken.
                val ININAL_ADD_NEW_ACCOUNT_SHOW = config?.getIninalAddNewAccountShow().orFalse()

                if (isInIningExistedBankAccount.not() && ININAL_ADD_NEW_ACCOUNT_SHOW) {
                    getUserNationalId.execute(GetUserNationalIdSubscriber(bankAccountResponse), null)
                } else {
                    getView()?.setItems(bankAccountMapper.buildAccountItems(bankAccountResponse, null))
                }

                // Runs right after the request or item build above, without waiting for the
                // national-id response, using the count of loaded accounts.
                getView()?.setDefaultAccountVisibility(accountCount = bankAccountResponse.accounts.size)
            }
        }

        /**
         * Puts the default-account toggle back to enabled, since checkBoxListener disabled it at
         * start, then shows the error in a dialog whose OK does nothing more.
         */
        override fun onError(e: ApiError) {
            getView()?.setDefaultAccountEnabled(enabled = true)
            alertDialogFactory.addDialog(
                AlertDialogBuilder().apply {
                    setMessage(resourceRepository.getErrorMessage(e))
                    setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok, action = {}))
                }.build()
            )
        }
    }

    /**
     * Keeps the accounts response so items can be built once the national id arrives.
     */
    inner class GetUserNationalIdSubscriber(private val bankAccountResponse: BankAccountResponse) : ApiCallback<UserNationalIdResponse> {

        override fun onSuccess(data: UserNationalIdResponse) {
            getView()?.setItems(bankAccountMapper.buildAccountItems(bankAccountResponse, data))
        }

        /**
         * A failed lookup still builds the list, just without national-id data, so the screen is
         * never left empty because of this call.
         */
        override fun onError(e: ApiError) {
            getView()?.setItems(bankAccountMapper.buildAccountItems(bankAccountResponse, null))
        }
    }

    inner class GetBankInfoSubscriber : ApiCallback<Bank> {

        /**
         * A null avatar is passed as an empty string.
         */
        override fun onSuccess(data: Bank) {
            val bank = data
            getView()?.updateBankAccountStatus(bank.avatar.orEmpty(), true)
        }

        /**
         * Errors are ignored and the view is left unchanged.
         */
        override fun onError(e: ApiError) {}
    }

    inner class BankSubscriber(private val account: BankAccount) : ApiCallback<AddBankAccountResponse> {

        /**
         * Shows a success dialog, then records the analytics event from the cached account list.
         */
        override fun onSuccess(data: AddBankAccountResponse) {

            // The server's resultMessage, or an empty string, is used as the success dialog's
            // message.
            val errorMessage = data.resultMessage.orEmpty()
            val title = resourceRepository.getStringByKey("title_popup_successful_account_adding")
            alertDialogFactory.addDialog(
                AlertDialogBuilder().apply {
                    setMessage(errorMessage)
                    setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
                    setTitle(DialogTitle(text = title))
                    setPositiveButton(
                        DialogButton.createPositiveButton(textRes = R.string.ok, action = {
                        getView()?.closePage()
                    })
                    )
                }
                    .build()
                    .apply { isCancelable = false }
            )

            val bankAccountTypeLabel = account.accountTypeLabel
            // Bank names come from the list loaded at attach, so the newly added account is not
            // among them.
            val segmentList: ArrayList<String> = accounts.map { it.bank?.name.orEmpty() } as ArrayList<String>
            // If the new account is marked default, its type label is reported; otherwise the bank
            // name of the cached default account is used, and orEmpty later turns "no default
            // found" into an empty string.
            val defaultAccountSegment = if (account.isDefault) { bankAccountTypeLabel } else { accounts.find { account -> account.bankAccount.isDefault }?.bank?.name }
            val segment = sessionManager.userDetail?.segment.orEmpty()

            analyticsManager.trackEvent(
                AnalyticEvents.UserAccount.AddNewAccount(
                    segment =  segment,
                    accountTypeLabel = bankAccountTypeLabel,
                    segmentList = segmentList,
                    defaultAccount = defaultAccountSegment.orEmpty()
                )
            )
        }

        override fun onError(e: ApiError) {
            val errorMessage = resourceRepository.getErrorMessage(e)
            val errorTitle = resourceRepository.getStringByKey("button_account_count_excess")
            val errorDescription = resourceRepository.getStringByKey("description_account_count_excess")
            // Scrolls first so the form's end is in view behind the bottom sheet.
            getView()?.scrollToEnd()
            // Code 4009 gets a sheet that joins the description with the account-limit text and
            // wires a no-op positive action; every other code shows the server's error message
            // instead.
            if (e.code == 4009) {
                val limitErrorMessage = resourceRepository.getStringByKey("error_account_count_excess")
                bottomSheetDialogBuilderFactory.createAlertFragment(
                    title = errorTitle,
                    iconRes = R.drawable.ic_general_info_red_warning,
                    message = "$errorDescription\n$limitErrorMessage",
                    onPositiveClick = AccountLimitErrorAction
                )
            } else {
                // Here OK hands back to the view through onSaveFinished, while the negative action
                // navigates to TransactionsFragment.
                bottomSheetDialogBuilderFactory.createAlertFragment(
                    title = errorTitle,
                    iconRes = R.drawable.ic_general_info_red_warning,
                    message = "$errorDescription\n$errorMessage",
                    positiveTextRes = R.string.ok,
                    onPositiveClick = {
                        getView()?.onSaveFinished()
                    },
                    onNegativeClick = {
                        navigationController.navigate(TransactionsFragment(), true)
                    }
                )
            }
        }
    }

    /**
     * Positive-click action for the account-limit sheet; invoking it does nothing.
     */
    private object AccountLimitErrorAction: () -> Unit {
        override fun invoke() {}
    }
}
