/*
 * Drives the withdrawal screen: on attach it loads the user's bank accounts and balance into the
 * view, and on submit it builds a confirmation message and hands the withdrawal to a confirm
 * dialog. Bank-account results are kept in the shared accounts list, which the withdrawal
 * subscribers later read to report bank names to analytics. Both withdrawal subscribers handle
 * success the same way: they track analytics, refresh the balance, clear the inputs and show a
 * success dialog. WithDrawSubscriberV2 additionally turns error code 3024 into a prompt that
 * retries through the WithDraw use case. detachView clears the loading use cases before the view
 * is dropped.
 */
package com.ixrora.ui.user.account.withdraw

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.ConfirmDialogBuilder
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.ConfirmDialogFactory
import com.ixrora.domain.number.Money
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.user.GetBalance
import com.ixrora.domain.usecase.user.GetBankAccounts
import com.ixrora.domain.usecase.user.WithDraw
import com.ixrora.domain.usecase.user.WithDrawV2
import com.ixrora.domain.usecase.user.enums.AmountType
import com.ixrora.domain.usecase.user.model.Account
import com.ixrora.domain.usecase.user.model.BankAccountType
import com.ixrora.domain.usecase.user.response.BalanceResponse
import com.ixrora.domain.usecase.user.response.BankAccountResponse
import com.ixrora.domain.usecase.user.response.WithDrawResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.user.account.navigation.AccountNavigationController
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.parseDoubleOrZero
import com.ixrora.util.navigation.Navigator
import java.util.Calendar
import javax.inject.Inject

class WithDrawPresenter @Inject constructor(
    val withDraw: WithDraw,
    val withDrawV2: WithDrawV2,
    val getBankAccounts: GetBankAccounts,
    val alertDialogFactory: AlertDialogFactory,
    val confirmDialogFactory: ConfirmDialogFactory,
    val resourceRepository: ResourceRepository,
    val navigator: Navigator,
    val navigationController: AccountNavigationController,
    val sessionManager: SessionManager,
    val getBalance: GetBalance,
    val analyticsManager: AnalyticsManager
) : BaseAbstractPresenter<WithDrawContract.View>(), WithDrawContract.Presenter {

    /**
     * Replaced on every successful bank-account load and stays empty until then; withdrawal
     * subscribers map it to bank names for analytics.
     */
    val accounts = arrayListOf<Account>()

    /**
     * Shared progress toggle, set on getBankAccounts at attach and on withDraw before the 3024
     * retry; the null-safe view means callbacks arriving after detach do nothing.
     */
    val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.showProgress(true)
        }

        override fun onFinish() {
            view?.showProgress(false)
        }
    }

    /**
     * Empty input is rejected before parsing; otherwise the parsed value is compared to
     * MIN_WITHDRAW_AMOUNT, so "9.99" fails and "10" passes, and input that parses to zero fails.
     */
    override fun isAmountValid(amount: String): Boolean {
        return amount.isNotEmpty() && amount.parseDoubleOrZero() >= MIN_WITHDRAW_AMOUNT
    }

    /**
     * Only opens the add-account screen through the navigation controller; no data is fetched
     * here.
     */
    override fun loadAccounts() {
        navigationController.showAddAccount()
    }

    /**
     * The two input parts are joined with a dot before parsing, so "150" and "5" give 150.5, "150"
     * and "05" give 150.05, and an empty decimal part gives 150.0.
     */
    override fun submitWithdraw(integerPart: String, decimalPart: String, account: Account) {
        val amount = if (decimalPart.isNotEmpty()) {
            "$integerPart.$decimalPart".parseDoubleOrZero()
        } else {
            integerPart.parseDoubleOrZero()
        }

        // The bank name is followed by account-type-specific detail: nothing for ININAL, the
        // formatted IBAN in parentheses for IBAN, and the bare formatted IBAN for any other type.
        val recipientInfo = "${account.bank?.name} ${when (account.bankAccount.accountType) {
            BankAccountType.ININAL -> ""
            BankAccountType.IBAN -> "(${account.bankAccount.formattedIban})"
            else -> "${account.bankAccount.formattedIban}"
        }}"

        // The flags ask the formatter for decimals and the TL suffix, so the confirm text shows
        // the amount with both decimal places and its currency suffix.
        val getFormattedMoneyBuilder = Money.MoneyFormatBuilder(Money.fromDouble(amount))
        getFormattedMoneyBuilder.decimalsWhenFractional = true
        getFormattedMoneyBuilder.alwaysDecimals = true
        getFormattedMoneyBuilder.tlSuffix = true

        val confirmMessage = resourceRepository.getFormattedString(
                R.string.with_draw_confirm_text,
                recipientInfo,
                getFormattedMoneyBuilder.toString())

        // The closure carries the amount, account and this presenter; what runs after the user
        // confirms is decided there, not here.
        confirmDialogFactory.showConfirmDialog(confirmMessage, WithDrawPresenterWithdrawClosure(amount, account, this))
    }

    /**
     * super runs first so the view is set before either request can call back into it; only the
     * bank-account load drives the progress indicator.
     */
    override fun attachView(view: BaseView) {
        super.attachView(view)
        getBankAccounts.listener = useCaseListener
        getBankAccounts.execute(BankAccountsSubscriber(), null)
        getBalance.execute(RealMoneySubscriber(), null)
    }

    override fun requestBalance() {
        view?.showBankSelection()
    }

    /**
     * Pending requests are cleared before super detaches so their callbacks stop once the view is
     * gone.
     */
    override fun detachView() {
        getBankAccounts.clear()
        withDraw.clear()
        getBalance.clear()
        super.detachView()
    }

    /**
     * Receives the bank-account list and decides between the list and the empty state.
     */
    inner class BankAccountsSubscriber : ApiCallback<BankAccountResponse> {

        override fun onError(error: ApiError) {
            // Only server errors switch to the empty state; any other error leaves the screen
            // unchanged.
            if (error is ApiError.ServerError) {
                view?.showEmptyState(true)
            }
        }

        override fun onSuccess(response: BankAccountResponse) {
            // The shared list is cleared and refilled, never appended to, so repeated loads do not
            // duplicate accounts.
            val list = response.accounts as ArrayList<Account>
            accounts.clear()
            accounts.addAll(list)

            if (list.hasItems()) {
                view?.showEmptyState(false)
                view?.setBankAccounts(response.accounts)
            } else {
                view?.showEmptyState(true)
            }
        }
    }

    /**
     * Balance callback used at attach and after each successful withdrawal; it updates the session
     * and the view's money figures.
     */
    inner class RealMoneySubscriber : ApiCallback<BalanceResponse> {

        override fun onError(error: ApiError) {
            // Balance errors are ignored
        }

        override fun onSuccess(response: BalanceResponse) {
            sessionManager.updateBalance(response.balance)

            // setDrawableMoney is called for every MONEY entry, so with several the last one shown
            // wins.
            for (info in response.amountInfoList) {
                if (info.amountType == AmountType.MONEY) {
                    view?.setDrawableMoney(info.amount)
                }
            }
            // Three amount types count as not withdrawable and are summed, e.g. 20
            // not-withdrawable plus 5 bonus plus 0 earned bonus shows 25.
            val notWithdraw = response.amountInfoList.filter {
                it.amountType == AmountType.NOT_WITHDRAWABLE_AMOUNT || it.amountType == AmountType.IXRORA_BONUS || it.amountType == AmountType.EARNED_BONUS
            }
            view?.setNotDrawableMoney(notWithdraw.sumByDouble { it.amount })

            // Reports total balance, the money amount (0 when none is found) and the withdrawable
            // total as strings.
            analyticsManager.trackEvent(AnalyticEvents.WisWithDrawPage(
                    response.balance.toString(),
                    (response.findMoneyAmount() ?: 0).toString(),
                    response.getWithdrawableTotal().toString()
            ))
        }
    }

    /**
     * Handles the WithDraw use case result; description is the bank name when started from the
     * 3024 retry.
     */
    inner class WithDrawSubscriber(val amount: Double, val description: String?) : ApiCallback<WithDrawResponse> {

        override fun onError(error: ApiError) {
            alertDialogFactory.showWithDrawErrorDialog(resourceRepository.getErrorMessage(error))
        }

        override fun onSuccess(response: WithDrawResponse) {
            // Only a successful response leads to follow-up; an unsuccessful response without an
            // error produces no feedback here.
            if (response.isSuccess) {
                analyticsManager.trackEvent(AnalyticEvents.UserAccount.StartWithdraw(
                        amount,
                        description ?: "",
                        accounts.map { it.bank?.name.orEmpty() },
                        sessionManager.userDetail?.occupationName.orEmpty()
                ))

                // The balance is refetched only when the session holds a valid user id.
                if (sessionManager.isUserIdValid) {
                    getBalance.execute(RealMoneySubscriber(), null)
                }

                analyticsManager.trackEvent(AnalyticEvents.WithDraw())
                analyticsManager.trackProperty(AnalyticProperties.Betting.WithDrawDepositAmount(amount))
                analyticsManager.trackProperty(AnalyticProperties.Betting.WithDrawDepositDate(Calendar.getInstance().time))

                view?.clearInputs()

                // The first callback restarts main navigation and finishes the current screen; the
                // second steps back in the account navigation.
                alertDialogFactory.showWithDrawSuccessDialog(
                        response.description.orEmpty(),
                        {
                            navigator.createMainNavigation(null).apply { finishAfterStart = true }.start()
                        },
                        {
                            navigationController.goBack()
                        }
                )
            }
        }
    }

    /**
     * Handles the WithDrawV2 result and keeps the full account so the 3024 retry can rebuild
     * WithDraw parameters.
     */
    inner class WithDrawSubscriberV2(
        val amount: Double,
        val account: Account
    ) : ApiCallback<WithDrawResponse> {

        override fun onError(error: ApiError) {
            // Error 3024 shows a confirm dialog whose positive button repeats the withdrawal
            // through WithDraw with the same amount, the account IBAN and its account type;
            // cancelling does nothing. Every other error shows the error dialog.
            if (error.code == 3024) {
                account.bankAccount.accountType?.type.let { accountType ->
                    confirmDialogFactory.addDialogWithDefaultTag(
                            ConfirmDialogBuilder(
                                    DialogButton.negative(R.string.cancel, null,
                                            resourceRepository.getString("one_second_withdraw_pop_up_cancel_button_title")),
                                    DialogButton.positive(R.string.ok, {
                                        // The listener is set before execute so the retry shows
                                        // and hides progress.
                                        withDraw.listener = useCaseListener
                                        withDraw.execute(WithDrawSubscriber(
                                                amount,
                                                account.bank?.name ?: ""
                                        ), WithDraw.Params(
                                                amount,
                                                account.bankAccount.iban,
                                                accountType
                                        )
                                        )
                                    }, resourceRepository.getString("one_second_withdraw_pop_up_okey_button_title"))
                            )

                                    .setIcon(
                                            DialogIcon(
                                                    iconRes = R.drawable.ic_popup_info
                                            )
                                    )

                                    .setDialogTitle(
                                            DialogTitle(
                                                    text = resourceRepository.getString("one_second_withdraw_pop_up_acception_info_title"),
                                                    textColorRes = R.color.theme_info
                                            )
                                    )

                                    .setMessage(resourceRepository.getString("one_second_withdraw_pop_up_text"))

                                    .build()
                    )
                }
            } else {
                alertDialogFactory.showWithDrawErrorDialog(resourceRepository.getErrorMessage(error))
            }
        }

        /**
         * Same success handling as WithDrawSubscriber, except that the analytics description comes
         * from the bank account's name.
         */
        override fun onSuccess(response: WithDrawResponse) {
            if (response.isSuccess) {
                analyticsManager.trackEvent(AnalyticEvents.UserAccount.StartWithdraw(
                        amount,
                        account.bankAccount.name.orEmpty(),
                        accounts.map { it.bank?.name.orEmpty() },
                        sessionManager.userDetail?.occupationName.orEmpty()
                ))

                if (sessionManager.isUserIdValid) {
                    getBalance.execute(RealMoneySubscriber(), null)
                }

                analyticsManager.trackEvent(AnalyticEvents.WithDraw())
                analyticsManager.trackProperty(AnalyticProperties.Betting.WithDrawDepositAmount(amount))
                analyticsManager.trackProperty(AnalyticProperties.Betting.WithDrawDepositDate(Calendar.getInstance().time))

                view?.clearInputs()

                alertDialogFactory.showWithDrawSuccessDialog(
                        response.description.orEmpty(),
                        {
                            navigator.createMainNavigation(null).apply { finishAfterStart = true }.start()
                        },
                        {
                            navigationController.goBack()
                        }
                )
            }
        }
    }

    companion object {
        /**
         * Compared against the parsed double in isAmountValid, so the lowest accepted amount is
         * 10.0.
         */
        private const val MIN_WITHDRAW_AMOUNT = 10
    }
}
