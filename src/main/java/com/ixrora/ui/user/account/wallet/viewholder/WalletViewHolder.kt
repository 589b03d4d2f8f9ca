/*
 * Binds one wallet history entry into a recycler row: the remaining TL and BP balances, the date
 * and time, the description, and the signed TL and BP amounts moved. The entry's type string is
 * mapped to WalletTransactions. That value decides whether the title is underlined and clickable
 * through the WalletItemClickListener, and whether the cardless ATM deposit split applies. Each
 * amount hides its own view and the matching balance view when it is not positive, and the
 * cardless deposit case then shows both balances again.
 */
package com.ixrora.ui.user.account.wallet.viewholder

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.user.model.WalletHistoryItem
import com.ixrora.ui.user.account.wallet.interfaces.WalletItemClickListener
import com.ixrora.ui.user.account.wallet.model.WalletDirection
import com.ixrora.ui.user.account.wallet.model.WalletTransactions
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setVisible
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class WalletViewHolder(parent: ViewGroup, val clickListener: WalletItemClickListener?) : BaseViewHolder<WalletHistoryItem>(parent, R.layout.recycler_item_wallet) {

    override fun bind(item: WalletHistoryItem) {
        // Remaining TL balance after this transaction, formatted with decimals and the TL suffix.
        itemView.findViewById<AppCompatTextView>(R.id.textViewTitleLatestBalance).text = Money.MoneyFormatBuilder(Money.fromDouble(item.restAmounts.money)).apply {
            decimalsWhenFractional = true
            alwaysDecimals = true
            tlSuffix = true
        }.toString()

        // The BP balance joins the bonus and non-withdrawable remainders, so a bonus of 10 and a
        // non-withdrawable amount of 5 show as 15 with the BP suffix.
        itemView.findViewById<AppCompatTextView>(R.id.textViewTitleLatestBPBalance).text = Money.MoneyFormatBuilder(Money.fromDouble(item.restAmounts.ixroraBonus + item.restAmounts.notWithdrawableAmount)).apply {
            decimalsWhenFractional = true
            alwaysDecimals = true
            bpSuffix = true
        }.toString()

        // Date and time are split on the space: the first part goes to the date view and a second
        // part, if any, to the hour view.
        val date = item.transactionDate.split(" ")
        if (date.isNotEmpty()) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewDate).text = date[DEFAULT_POSITION]

            if (date.size > 1) {
                itemView.findViewById<AppCompatTextView>(R.id.textViewHour).text = date[1]
            }
        }

        val itemTitle = SpannableString(item.description)
        // A type string with no matching WalletTransactions constant gives null, which leaves the
        // title plain, makes the click do nothing and treats the row as non-winning.
        val walletTransactions = try {
            WalletTransactions.valueOf(item.type)
        } catch (e: Exception) {
            null
        }
        if (walletTransactions?.isClickable.booleanOrFalse()) {
            itemTitle.setSpan(UnderlineSpan(), DEFAULT_POSITION, itemTitle.length, DEFAULT_POSITION)
        }
        itemView.findViewById<AppCompatTextView>(R.id.textViewTitleType).text = itemTitle

        // The listener is set on every bind, replacing the one from the row's previous entry; a
        // click passes both the mapped type and the entry.
        itemView.findViewById<AppCompatTextView>(R.id.textViewTitleType).setOnClickListener {
            walletTransactions?.let { clickListener?.onTransactionClick(it, item) }
        }

        // Only the two cardless ATM deposit types take the alternate split below.
        val isWinning = when (walletTransactions) {
            WalletTransactions.BANK_DEPOSIT_ATM_CARDLESS,
            WalletTransactions.BANK_GATEWAY_DEPOSIT_ATM_CARDLESS -> true

            else -> false
        }

        // With money 20, bonus 3 and non-withdrawable 5, a normal entry shows TL 20 and BP 8,
        // while a cardless deposit shows TL 25 and BP 3.
        val bpAmount: Double
        val tlAmount: Double

        // Cardless ATM deposits count the non-withdrawable part as TL instead of BP
        if (!isWinning) {
            tlAmount = item.usedAmounts.money
            bpAmount = item.usedAmounts.ixroraBonus + item.usedAmounts.notWithdrawableAmount
            itemView.findViewById<AppCompatTextView>(R.id.textViewNotWithDrawable).setGone()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.textViewNotWithDrawable).setVisible()
            tlAmount = item.usedAmounts.money + item.usedAmounts.notWithdrawableAmount
            bpAmount = item.usedAmounts.ixroraBonus
        }

        val sign: String
        // Direction is compared by enum name, so any other string, including an unknown one, is
        // colored and signed as outgoing.
        if (item.direction == WalletDirection.INCOMING.name) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewTransactionAmountTL).setTextColor(itemView.resources.getColor(R.color.wallet_incoming))
            itemView.findViewById<AppCompatTextView>(R.id.textViewTransactionAmountBP).setTextColor(itemView.resources.getColor(R.color.wallet_incoming))
            sign = "+"
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.textViewTransactionAmountTL).setTextColor(itemView.resources.getColor(R.color.wallet_outgoing))
            itemView.findViewById<AppCompatTextView>(R.id.textViewTransactionAmountBP).setTextColor(itemView.resources.getColor(R.color.wallet_outgoing))
            sign = "-"
        }

        if (tlAmount > 0) {
            // The sign is put in front of the format pattern, so an outgoing amount renders as a
            // minus followed by the formatted TL text.
            itemView.findViewById<AppCompatTextView>(R.id.textViewTransactionAmountTL).text = String.format(sign + "%1s", Money.MoneyFormatBuilder(Money.fromDouble(tlAmount)).apply {
                decimalsWhenFractional = true
                alwaysDecimals = true
                tlSuffix = true
            }.toString())
            itemView.findViewById<AppCompatTextView>(R.id.textViewTransactionAmountTL).setVisible()
            itemView.findViewById<AppCompatTextView>(R.id.textViewTitleLatestBalance).setVisible()
        } else {
            // A zero or negative TL amount hides both the amount and the latest TL balance.
            itemView.findViewById<AppCompatTextView>(R.id.textViewTransactionAmountTL).setGone()
            itemView.findViewById<AppCompatTextView>(R.id.textViewTitleLatestBalance).setGone()
        }

        if (bpAmount > 0) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewTransactionAmountBP).text = String.format(sign + "%1s", Money.MoneyFormatBuilder(Money.fromDouble(bpAmount)).apply {
                decimalsWhenFractional = true
                alwaysDecimals = true
                bpSuffix = true
            }.toString())
            itemView.findViewById<AppCompatTextView>(R.id.textViewTransactionAmountBP).setVisible()
            itemView.findViewById<AppCompatTextView>(R.id.textViewTitleLatestBPBalance).setVisible()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.textViewTransactionAmountBP).setGone()
            itemView.findViewById<AppCompatTextView>(R.id.textViewTitleLatestBPBalance).setGone()
        }
        // This must run after the amount checks, so that cardless deposits show both balances even
        // when one amount was zero and hid its balance.
        if (isWinning) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewTitleLatestBalance).setVisible()
            itemView.findViewById<AppCompatTextView>(R.id.textViewTitleLatestBPBalance).setVisible()
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
