/*
 * Receives the adapter position of the account tapped in the selection sheet.
 */
package com.ixrora.dialogs.bottomsheet.bankaccount

interface BankItemClickListener {
    fun onItemClick(position: Int)
}
