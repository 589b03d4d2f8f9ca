package app.account.home

import android.view.View
import com.ixrora.ui.user.account.home.AccountHomeContract
import com.ixrora.ui.user.account.home.AccountHomeFragment

class AccountHomeClickListener(
    val fragment: AccountHomeFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> (fragment.presenter as AccountHomeContract.Presenter).openTransactions()
            1 -> (fragment.presenter as AccountHomeContract.Presenter).openBilyonCard()
            2 -> (fragment.presenter as AccountHomeContract.Presenter).openDeposit()
            3 -> (fragment.presenter as AccountHomeContract.Presenter).openWithdraw()
            else -> (fragment.presenter as AccountHomeContract.Presenter).openWallet()
        }
    }
}
