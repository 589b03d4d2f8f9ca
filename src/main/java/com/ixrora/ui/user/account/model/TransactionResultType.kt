/*
 * Turns a transaction's numeric result code into one of three display states, each pairing a
 * status drawable with a color resource. Callers go through fromResultCode rather than valueOf or
 * ordinal, so the order of the constants can change without affecting the mapping.
 */
package com.ixrora.ui.user.account.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.ixrora.app.R

enum class TransactionResultType(@DrawableRes val drawableRes: Int, @ColorRes val colorRes: Int) {

    SUCCESS(R.drawable.ic_transaction_check, R.color.jungle_green),
    WAITING(R.drawable.ic_transaction_remaining, R.color.yellow_pin),
    ERROR(R.drawable.ic_writers_last_lost, R.color.red);

    companion object {

        // Codes 1 and 7 are failures, 2 is a completed transaction, anything else is still pending
        fun fromResultCode(resultCode: Int): TransactionResultType {
            return when (resultCode) {
                1 -> ERROR
                2 -> SUCCESS
                7 -> ERROR
                else -> WAITING
            }
        }
    }
}
