/*
 * Binds one Transaction to a list row: the bank avatar through Glide, a result-state icon, the
 * date, the channel, the formatted amount and a direction label with an arrow. The direction and
 * result codes are resolved through TransactionType and TransactionResultType. A cancelable
 * transaction gets a visible withdraw button wired to a TransactionsClickDispatcher that receives
 * this holder and the transaction.
 */
package com.ixrora.ui.user.account.transactions

import android.view.View
import android.view.ViewGroup

import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.user.model.Transaction
import com.ixrora.ui.user.account.model.TransactionResultType
import com.ixrora.ui.user.account.model.TransactionType
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.recycler_item_transaction.view.*

class TransactionViewHolder(parent: ViewGroup, val itemListener: TransactionsRecyclerAdapter.WithdrawItemClickListener) : BaseViewHolder<Any>(parent, R.layout.recycler_item_transaction) {
    // Mirrors isCancelable of the last bound transaction; outside code can read it, but only bind
    // changes it.
    var isWithdrawable: Boolean = false
        private set

    override fun bind(item: Any) {
        // The adapter must pass only Transaction items here; any other type throws
        // ClassCastException.
        val transaction = item as Transaction
        Glide.with(itemView)
                .load(transaction.bank.avatar)
                .into(itemView.imageViewTransactionBank)
        val resultType = TransactionResultType.fromResultCode(transaction.result.code)
        // Both branches set the same result icon with tint 0; only isWithdrawable differs between
        // them.
        if (!transaction.isCancelable) {
            ViewUtil.setImageResWithTint(itemView.imageViewTransactionState, resultType.drawableRes, 0)
            isWithdrawable = false
        } else {
            ViewUtil.setImageResWithTint(itemView.imageViewTransactionState, resultType.drawableRes, 0)
            isWithdrawable = true
        }
        itemView.textViewTransactionDate.text = transaction.date
        itemView.textViewTransactionDescription.text = transaction.channel
        itemView.textViewTransactionAmount.text = Money.fromString(transaction.amount).toString()
        val transactionType = TransactionType.fromDirectionCode(transaction.direction.code)
        // REFUND has no drawable (its default is 0), so its arrow view is set to gone.
        ViewUtil.setVisibleOrGone(itemView.imageViewTransactionType, transactionType !== TransactionType.REFUND)
        // A failed transaction (code 7) shows the result message instead of the direction label
        itemView.textViewTransactionType.text = if (transaction.result.code == 7)
            transaction.result.description
        else
            itemView.context.getString(transactionType.stringRes)
        ViewUtil.setImageResWithTint(itemView.imageViewTransactionType, transactionType.drawableRes,
                transactionType.tintColor)
        // Example: direction code 2 maps to OUT_GOING and turns the shared arrow by 180°, while
        // codes 1 and 3 leave it at 0°.
        val rotation: Float = when (transactionType) {
            TransactionType.OUT_GOING -> 180f
            else -> 0f
        }
        itemView.imageViewTransactionType.rotation = rotation
        if (transaction.isCancelable) {
            itemView.withdrawMoney.visibility= View.VISIBLE
        } else {
            itemView.withdrawMoney.visibility= View.GONE
        }
        // Reads back the visibility set just above, so the listener is attached only for
        // cancelable transactions.
        if (itemView.withdrawMoney.visibility== View.VISIBLE){
            itemView.withdrawMoney.setOnClickListener(TransactionsClickDispatcher(DEFAULT_POSITION,this,transaction))
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
