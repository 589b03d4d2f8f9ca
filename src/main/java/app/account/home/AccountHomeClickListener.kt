/*
 * Routes a click on the account home screen to one of five presenter navigation calls, chosen by
 * the action code fixed when the listener is built.
 */
package app.account.home

import android.view.View
import com.ixrora.ui.user.account.home.AccountHomeFragment

class AccountHomeClickListener(
    val fragment: AccountHomeFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Codes 0 to 3 map to fixed targets, and any other value, negatives included, opens the
        // wallet.
        when (action) {
            0 -> fragment.presenter.openTransactions()
            1 -> fragment.presenter.openBilyonCard()
            2 -> fragment.presenter.openDeposit()
            3 -> fragment.presenter.openWithdraw()
            else -> fragment.presenter.openWallet()
        }
    }
}
