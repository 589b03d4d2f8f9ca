/*
 * Receives a tap on a wallet history entry together with its WalletTransactions kind.
 */
package com.ixrora.ui.user.account.wallet.interfaces

import com.ixrora.domain.usecase.user.model.WalletHistoryItem
import com.ixrora.ui.user.account.wallet.model.WalletTransactions

interface WalletItemClickListener {
    fun onTransactionClick(walletTransactions: WalletTransactions, item: WalletHistoryItem)
}
