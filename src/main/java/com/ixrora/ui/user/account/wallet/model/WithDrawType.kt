/*
 * Withdrawal states mapped to string resource key names. IN_PROGRESS, SUCCESS and FAIL return a
 * key without the workday part only for ONLINE_WITHDRAW. Any other WalletTransactions value,
 * including null, gets the workday key. INITIAL and CANCEL ignore the argument.
 */
package com.ixrora.ui.user.account.wallet.model

enum class WithDrawType {
    INITIAL,
    IN_PROGRESS,
    SUCCESS,
    FAIL,
    CANCEL;

    /**
     * Returns the key name only, so the caller must resolve it to text. A null argument behaves
     * like any non-online transaction.
     */
    fun getDescriptionResourceKey(walletTransactions: WalletTransactions?): String {
        return when (this) {
            INITIAL -> "cah_workday_bank_process_type_not_started"
            IN_PROGRESS -> if (walletTransactions == WalletTransactions.ONLINE_WITHDRAW) {
                "cah_bank_in_progress"
            } else {
                "cah_workday_bank_in_progress"
            }
            SUCCESS -> if (walletTransactions == WalletTransactions.ONLINE_WITHDRAW) {
                "cah_succes_bank_process"
            } else {
                "cah_workday_succes_bank_process"
            }
            FAIL -> if (walletTransactions == WalletTransactions.ONLINE_WITHDRAW) {
                "cah_failed_bank_process"
            } else {
                "cah_workday_failed_bank_process"
            }
            CANCEL -> "cah_workday_cancel_bank_process"
        }
    }
}
