/*
 * Hosts the account screens and chooses the first one from intent extras. The isDeposit and
 * isWallet flags are set in onCreate and read again by createInitialFragment and handleBack. All
 * later screen changes go through the injected AccountNavigationController. The toolbar back
 * arrow, the system back key and AccountClickListener all end in handleBack, so back behaves the
 * same from every entry point. Child fragments reach this activity through OnNewAccountListener to
 * show or hide the add-account icon and to open the add-account screen.
 */
package com.ixrora.ui.user.account

import android.os.Bundle
import androidx.annotation.StringRes
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.user.account.bilyoncard.BilyonCardFragment
import com.ixrora.ui.user.account.deposit.DepositFragment
import com.ixrora.ui.user.account.home.AccountHomeFragment
import com.ixrora.ui.user.account.navigation.AccountNavigationController
import com.ixrora.ui.user.account.transactions.TransactionsFragment
import com.ixrora.ui.user.account.wallet.WalletFragment
import com.ixrora.ui.user.account.withdraw.WithDrawFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.visibleOrGone
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_account.*

class AccountActivity : BaseMvpActivity<AccountActivityContract.Presenter>(), AccountActivityContract.View,
    OnNewAccountListener {

    // AccountClickListener reads this field directly, so it cannot be made private.
    @Inject
    lateinit var navigationController: AccountNavigationController

    override fun getFragmentContainerId(): Int = R.id.frameLayoutContainerAccount

    override fun getLayoutId(): Int {
        return R.layout.activity_account
    }

    // Both flags are assigned only after super.onCreate returns, so anything that reads them
    // during super.onCreate sees false.
    private var isDeposit: Boolean = false
    private var isWallet: Boolean = false

    override fun initViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Code 0 runs handleBack. Any other code, here 1, opens add-account.
        toolbar.setNavigationOnClickListener(AccountClickListener(this, 0))
        imageViewAddAccount.setOnClickListener(AccountClickListener(this, 1))
        analyticsManager.sendEvent(AnalyticEvents.WisPageVisit(this, "my_account"))
    }

    override fun onBackPressed() {
        handleBack()
    }


    // Deposit is checked before wallet. If both extras are true, the deposit screen is used.
    override fun createInitialFragment(): BaseFragment? {
        return when {
            isDeposit -> DepositFragment()
            isWallet -> WalletFragment()
            else -> return AccountHomeFragment()
        }
    }

    override fun onNewAccount() {
        navigationController.showAddAccount()
    }

    // The safe call skips the update when the synthetic view lookup returns null.
    override fun setAddAccountVisible(visible: Boolean) {
        imageViewAddAccount?.visibleOrGone(visible)
    }

    // Both overloads write to toolbarTitle instead of the activity title, and AddAccountFragment
    // sets its title through them.
    override fun setTitle(title: CharSequence) {
        toolbarTitle.text = title
    }

    override fun setTitle(@StringRes titleId: Int) {
        toolbarTitle.setText(titleId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isDeposit = intent.getBooleanExtra("isDeposit", false)
        isWallet = intent.getBooleanExtra("isWallet", false)
        // These flags take priority over the "page" extra. Returning early means a "page" value is
        // ignored when either flag is true.
        if (isDeposit) {
            navigationController.showFragment(DepositFragment(), true)
            return
        } else if (isWallet) {
            navigationController.showFragment(WalletFragment(), true)
            return
        }
        // A missing or unrecognised page name matches no branch, so no extra fragment is shown.
        intent?.extras?.let {
            val page = it.getString("page")
            page?.let { name ->
                when (name) {
                    "yeni-hesap-ekle" -> navigationController.showAddAccount()
                    "para-yatir" -> navigationController.showFragment(DepositFragment(), true)
                    "hesap-hareketlerim" -> navigationController.showFragment(WalletFragment(), true)
                    "bilyonkart" -> navigationController.showFragment(BilyonCardFragment(), true)
                    "para-cek" -> navigationController.showFragment(WithDrawFragment(), true)
                    "banka-islemlerim" -> navigationController.showFragment(TransactionsFragment(), true)
                }
            }
        }
    }

    // The return@apply only leaves the lambda, so isHandled is still checked below. With no back
    // stack, the default back behaviour runs. With a back stack in wallet mode, the whole activity
    // finishes and nothing is popped. For example, if isWallet is true and there is a back stack,
    // finish() runs and super.onBackPressed is skipped.
    fun handleBack() {
        var isHandled: Boolean
        navigationController.apply {
            isHandled = hasBackStack()
            if (!isHandled) {
                return@apply
            }

            if (isWallet) {
                finish()
            } else {
                goBack()
            }

            // Hides the keyboard after the screen change so it does not stay open over the new
            // content.
            currentFocus?.let {
                KeyboardUtil.hideKeyboard(it)
            }
        }

        if (!isHandled) {
            super.onBackPressed()
        }
    }


    override fun getScreenName(): String = "Hesab\u0131m"

    companion object
}
