/*
 * Account home screen: it inflates its layout, sets the activity title and wires five buttons to
 * the matching presenter navigation calls, keeping no state of its own.
 */
package com.ixrora.ui.user.account.home

import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.ixrora.app.R
import com.ixrora.ui.user.account.BaseAccountFragment

class AccountHomeFragment : BaseAccountFragment<AccountHomeContract.Presenter>(), AccountHomeContract.View {

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_home
    }

    /**
     * Each button is found by id in rootView; if an id is missing, findViewById returns null and
     * setting the listener throws.
     */
    override fun setupView(rootView: View) {
        activity?.setTitle(R.string.my_account)
        rootView.findViewById<AppCompatButton>(R.id.buttonTransactions).setOnClickListener { presenter.openTransactions() }
        rootView.findViewById<AppCompatButton>(R.id.buttonBilyonCard).setOnClickListener { presenter.openBilyonCard() }
        rootView.findViewById<AppCompatButton>(R.id.buttonDeposit).setOnClickListener { presenter.openDeposit() }
        rootView.findViewById<AppCompatButton>(R.id.buttonWithdraw).setOnClickListener { presenter.openWithdraw() }
        rootView.findViewById<AppCompatButton>(R.id.buttonWallet).setOnClickListener { presenter.openWallet() }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Fixed index 0, exposed for callers.
         */
        const val DEFAULT_INDEX = 0
    }
}
