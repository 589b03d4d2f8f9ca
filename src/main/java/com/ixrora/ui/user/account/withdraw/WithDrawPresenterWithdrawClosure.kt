/*
 * Holds a withdraw request to run later. When invoked, it attaches the presenter's shared listener
 * to the withDrawV2 use case and then starts that use case. The use case gets a
 * WithDrawSubscriberV2 and params made from the amount, the account's IBAN and its account type.
 */
package com.ixrora.ui.user.account.withdraw

import com.ixrora.domain.usecase.user.WithDraw
import com.ixrora.domain.usecase.user.model.Account

internal class WithDrawPresenterWithdrawClosure(
    private val amount: Double,
    private val account: Account,
    private val presenter: WithDrawPresenter
) : Function0<Unit> {
    override fun invoke() {
        // This stays null when the bank account has no account type, and it is passed on
        // unchanged.
        val accountType = account.bankAccount.accountType?.type
        presenter.withDrawV2.listener = presenter.useCaseListener
        presenter.withDrawV2.execute(
            presenter.WithDrawSubscriberV2(amount, account), WithDraw.Params(
                amount,
                account.bankAccount.iban,
                accountType
            )
        )
    }
}
