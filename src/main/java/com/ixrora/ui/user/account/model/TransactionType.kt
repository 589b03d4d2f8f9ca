/*
 * Classifies a transaction's direction code as incoming, outgoing or refund, and attaches the
 * label, arrow icon and tint that the transaction row shows for it.
 */
package com.ixrora.ui.user.account.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.ixrora.app.R

enum class TransactionType(@StringRes val stringRes: Int,
                           @DrawableRes val drawableRes: Int = 0,
                           @ColorRes val tintColor: Int = 0) {

    /**
     * Both directions share one arrow drawable; TransactionViewHolder rotates it 180 degrees for
     * OUT_GOING to tell them apart.
     */
    IN_COMING(R.string.transaction_in_coming, R.drawable.ic_general_back, R.color.jungle_green),
    OUT_GOING(R.string.transaction_out_going, R.drawable.ic_general_back, R.color.red),
    REFUND(R.string.transaction_refund);

    companion object {

        // Direction code 1 is incoming, 2 is outgoing, any other code is treated as a refund
        fun fromDirectionCode(directionCode: Int): TransactionType {
            return when (directionCode) {
                1 -> IN_COMING
                2 -> OUT_GOING
                else -> REFUND
            }
        }
    }
}
