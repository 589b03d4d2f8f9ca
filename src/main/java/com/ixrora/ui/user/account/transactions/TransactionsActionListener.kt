/*
 * Turns a click on the transactions screen into a fragment or presenter call, picked by the kind
 * fixed at construction.
 */
package com.ixrora.ui.user.account.transactions

import android.view.View

// kind selects which click action of the fragment runs
class TransactionsActionListener(@JvmField val fragment: TransactionsFragment, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any kind outside 0 to 4 falls through to hideAccounts.
        when (kind) {
            // selectedIndex is read at click time and is only bounded above by the list size, so a
            // too-large index makes the click do nothing.
            0 -> if (fragment.bankAccounts.size > fragment.selectedIndex) {
                fragment.presenter.onAccountSelected(fragment.bankAccounts[fragment.selectedIndex])
            }
            1 -> if (fragment.bankAccounts.size > fragment.selectedIndex) {
                fragment.presenter.onAccountRemoved(fragment.bankAccounts[fragment.selectedIndex])
            }
            2 -> fragment.showDatePicker(1)
            3 -> fragment.showDatePicker(0)
            4 -> fragment.presenter.onViewCreated()
            else -> fragment.hideAccounts()
        }
    }
}
