package com.ixrora.ui.user.account.home

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.user.account.bilyoncard.BilyonCardFragment
import com.ixrora.ui.user.account.deposit.DepositFragment
import com.ixrora.ui.user.account.navigation.AccountNavigationController
import com.ixrora.ui.user.account.transactions.TransactionsFragment
import com.ixrora.ui.user.account.wallet.WalletFragment
import com.ixrora.ui.user.account.withdraw.WithDrawFragment

import javax.inject.Inject

/**
 * Turns account home actions into navigation: each open method builds a new fragment and hands it
 * to AccountNavigationController with true as the second argument. openDeposit is the only one
 * that also records an analytics event.
 */
class AccountHomePresenter @Inject constructor(private val navigationController: AccountNavigationController,
                                               private val analyticsManager: AnalyticsManager) : BaseAbstractPresenter<AccountHomeContract.View>(), AccountHomeContract.Presenter {

    override fun openWallet() {
        navigationController.navigate(WalletFragment(), true)
    }

    override fun openDeposit() {
        // Navigation runs first, then a ClickDepositPage event is built with a fixed string
        // argument and passed to the analytics manager.
        navigationController.navigate(DepositFragment(), true)
        val clickEvent = AnalyticEvents.ClickDepositPage("Hesab\u0131m")
        analyticsManager.trackEvent(clickEvent)
    }

    override fun openTransactions() {
        navigationController.navigate(TransactionsFragment(), true)
    }

    override fun openBilyonCard() {
        navigationController.navigate(BilyonCardFragment(), true)
    }

    override fun openWithdraw() {
        navigationController.navigate(WithDrawFragment(), true)
    }
}
