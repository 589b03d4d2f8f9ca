/*
 * Two-value direction flag for wallet entries: incoming or outgoing.
 */
package com.ixrora.ui.user.account.wallet.model

enum class WalletDirection {
    INCOMING,
    OUTGOING
}
