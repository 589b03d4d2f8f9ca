package com.ixrora.ui.user.account.transactions

import android.view.View

// kind selects which click action of the fragment runs
class TransactionsActionListener(@JvmField val fragment: TransactionsFragment, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> if (fragment.bankAccounts.size > fragment.selectedIndex) {
                fragment.getPresenter().onBankAccountPrimaryAction(fragment.bankAccounts[fragment.selectedIndex])
            }
            1 -> if (fragment.bankAccounts.size > fragment.selectedIndex) {
                fragment.getPresenter().onBankAccountSecondaryAction(fragment.bankAccounts[fragment.selectedIndex])
            }
            2 -> fragment.selectTab(1)
            3 -> fragment.selectTab(2)
            4 -> fragment.getPresenter().onFilterClick()
            else -> fragment.getPresenter().onInfoClick()
        }
    }
}
